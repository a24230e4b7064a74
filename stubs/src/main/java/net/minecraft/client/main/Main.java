// Stand-in for the game's client main: loads the @Mod class, runs its init, then plays a script from standard input.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.block.Block;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderWorldLastEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.gameevent.TickEvent;

/**
 * Stands in for the game's launcher entry point: where that parses launch options and opens a
 * window, this resets the Forge event bus and the client command handler, makes a new Minecraft
 * and loads the mod. It then runs the script one line at a time through step, skipping blank lines
 * and lines that start with '#'. A line that throws prints an "[error]" line, and the script goes
 * on.
 */
public class Main {

    /** True only while the host draws a frame: drawing stand-ins print what they draw. */
    public static boolean rendering;

    private static int windowId;

    public static void main(String[] args) throws Exception {
        play(new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)));
    }

    /** Starts the game afresh, plays the script and returns what was printed. */
    public static String run(String script) {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            System.setOut(new PrintStream(out, true, "UTF-8"));
            play(new BufferedReader(new StringReader(script)));
            return out.toString("UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            System.setOut(old);
        }
    }

    private static void play(BufferedReader script) throws Exception {
        MinecraftForge.EVENT_BUS = new EventBus();
        ClientCommandHandler.instance = new ClientCommandHandler();
        new Minecraft();
        windowId = 0;
        loadMod();
        for (String line; (line = script.readLine()) != null;) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            try {
                step(line);
            } catch (Exception e) {
                System.out.println("[error] " + e);
            }
        }
    }

    /** Finds the class marked @Mod among the classes on the class path, makes it and calls its init handlers. */
    private static void loadMod() throws Exception {
        // Unlike Forge, which finds mods in jars too and calls the lifecycle handlers in phase
        // order, this scans only class folders on the file system and takes the first @Mod class
        // whose bytes hold the annotation descriptor. It calls that class's @EventHandler methods
        // in getDeclaredMethods order, which the JDK leaves unspecified, each with a new event
        // made by its no-argument constructor.
        ClassLoader loader = Main.class.getClassLoader();
        byte[] marker = "Lnet/minecraftforge/fml/common/Mod;".getBytes(StandardCharsets.UTF_8);
        for (URL url : Collections.list(loader.getResources(""))) {
            Path root = root(url);
            if (root == null) {
                continue;
            }
            List<Path> classes = new ArrayList<Path>();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(p -> p.toString().endsWith(".class")).forEach(classes::add);
            }
            for (Path file : classes) {
                if (!contains(Files.readAllBytes(file), marker)) {
                    continue;
                }
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceAll("\\.class$", "");
                Class<?> type = Class.forName(name, false, loader);
                if (type.isAnnotationPresent(Mod.class)) {
                    Object mod = type.getDeclaredConstructor().newInstance();
                    for (Method m : type.getDeclaredMethods()) {
                        if (m.isAnnotationPresent(Mod.EventHandler.class)) {
                            m.setAccessible(true);
                            m.invoke(mod, m.getParameterTypes()[0].getDeclaredConstructor().newInstance());
                        }
                    }
                    return;
                }
            }
        }
        throw new IllegalStateException("no @Mod class on the class path");
    }

    private static Path root(URL url) throws URISyntaxException {
        return "file".equals(url.getProtocol()) ? Paths.get(url.toURI()) : null;
    }

    private static boolean contains(byte[] data, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= data.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }

    /** Key codes of the keys the mod's screens check. */
    private static final java.util.Map<String, Integer> KEYS = new java.util.HashMap<String, Integer>();

    static {
        KEYS.put("ESCAPE", 1);
        KEYS.put("BACK", 14);
        KEYS.put("TAB", 15);
        KEYS.put("RETURN", 28);
    }

    private static void step(String line) throws IOException {
        Minecraft mc = Minecraft.func_71410_x();
        String[] words = line.split(" ");
        String rest = line.substring(words[0].length()).trim();
        switch (words[0]) {
            case "world":
                mc.field_71441_e = new WorldClient();
                mc.field_71439_g = new EntityPlayerSP(mc.field_71441_e);
                MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(mc.field_71439_g));
                break;
            case "pos":
                mc.field_71439_g.field_70165_t = Double.parseDouble(words[1]);
                mc.field_71439_g.field_70163_u = Double.parseDouble(words[2]);
                mc.field_71439_g.field_70161_v = Double.parseDouble(words[3]);
                if (words.length > 5) {
                    mc.field_71439_g.field_70177_z = Float.parseFloat(words[4]);
                    mc.field_71439_g.field_70125_A = Float.parseFloat(words[5]);
                }
                break;
            case "block":
                BlockPos blockAt = new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                mc.field_71441_e.setBlock(blockAt, Block.getByName(words[4]));
                if (words.length > 5) {
                    String[] property = words[5].split("=", 2);
                    mc.field_71441_e.setBlockState(blockAt, mc.field_71441_e.func_180495_p(blockAt).func_177226_a(
                            PropertyDirection.func_177714_a(property[0]), EnumFacing.valueOf(property[1].toUpperCase(Locale.ROOT))));
                }
                if (words[4].equals("chest")) {
                    mc.field_71441_e.addTileEntity(blockAt, new TileEntityChest());
                }
                break;
            case "entity":
                Entity entity = Entity.create(words[1], mc.field_71441_e);
                entity.field_70165_t = Double.parseDouble(words[2]);
                entity.field_70163_u = Double.parseDouble(words[3]);
                entity.field_70161_v = Double.parseDouble(words[4]);
                if (words.length > 5 && entity instanceof EntityItem) {
                    ((EntityItem) entity).func_92058_a(new ItemStack(Item.getByName(words[5])));
                } else if (words.length > 5) {
                    entity.func_96094_a(line.split(" ", 6)[5]);
                }
                mc.field_71441_e.addEntity(entity);
                MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity));
                break;
            case "sidebar":
                String[] lines = rest.split("\\|");
                Scoreboard board = mc.field_71441_e.func_96441_U();
                ScoreObjective sidebar = new ScoreObjective(lines[0]);
                board.setDisplaySlot(1, sidebar);
                for (int i = 1; i < lines.length; i++) {
                    board.setScore(lines[i], sidebar, lines.length - i);
                }
                break;
            case "tab":
                mc.func_147114_u().clearPlayers();
                for (String name : rest.split("\\|")) {
                    mc.func_147114_u().addPlayer(new NetworkPlayerInfo(name));
                }
                break;
            case "hold":
            case "slot":
                String[] item = line.split(" ", words[0].equals("hold") ? 3 : 4);
                int at = words[0].equals("hold") ? 1 : 2;
                ItemStack stack = new ItemStack(Item.getByName(item[at]));
                if (item.length > at + 1) {
                    stack.func_77982_d(NBTTagCompound.fromJson(item[at + 1]));
                }
                InventoryPlayer inventory = mc.field_71439_g.field_71071_by;
                inventory.field_70462_a[at == 1 ? inventory.field_70461_c : Integer.parseInt(words[1])] = stack;
                break;
            case "chest":
                String[] parts = rest.split("\\|", -1);
                int size = Math.max(27, Math.min(54, (parts.length + 7) / 9 * 9));
                InventoryBasic chest = new InventoryBasic(parts[0], size);
                for (int i = 1; i < parts.length && i <= size; i++) {
                    if (!parts[i].isEmpty()) {
                        chest.func_70299_a(i - 1, new ItemStack(Item.getByName(parts[i])));
                    }
                }
                mc.field_71439_g.field_71070_bA = new ContainerChest(++windowId, chest);
                mc.func_147108_a(new GuiChest(chest));
                break;
            case "click":
                mc.field_71462_r.hostClick(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                break;
            case "type":
                for (char c : rest.toCharArray()) {
                    mc.field_71462_r.hostKey(c, 0);
                }
                break;
            case "key":
                mc.field_71462_r.hostKey('\0', KEYS.get(words[1]));
                break;
            case "scroll":
                org.lwjgl.input.Mouse.wheelEvents.add(Integer.parseInt(words[1]));
                break;
            case "hover":
                for (int i = mc.field_71439_g.shown.size() - 1; i >= 0; i--) {
                    ChatComponentText shown = (ChatComponentText) mc.field_71439_g.shown.get(i);
                    if (shown.func_150260_c().contains(rest) && shown.hoverText() != null) {
                        System.out.println("[hover] " + shown.hoverText());
                        break;
                    }
                }
                break;
            case "close":
                mc.func_147108_a(null);
                break;
            case "chat":
            case "actionbar":
                ClientChatReceivedEvent chat = new ClientChatReceivedEvent((byte) (words[0].equals("chat") ? 0 : 2),
                        new ChatComponentText(rest));
                // Action-bar messages (type 2) print nothing here; the game shows them above the
                // hotbar.
                if (!MinecraftForge.EVENT_BUS.post(chat) && chat.type == 0) {
                    System.out.println("[chat] " + chat.message.func_150254_d());
                }
                break;
            case "sound":
                mc.soundManager.func_148611_c(new PositionedSoundRecord(new ResourceLocation(words[1]),
                        Float.parseFloat(words[2]), Float.parseFloat(words[3])));
                break;
            case "sleep":
                try {
                    Thread.sleep(Long.parseLong(words[1]));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                break;
            case "tick":
                int ticks = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                for (int i = 0; i < ticks; i++) {
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
                    if (mc.field_71462_r != null) {
                        mc.field_71462_r.func_73876_c();
                    }
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                }
                break;
            case "render":
                rendering = true;
                try {
                    MinecraftForge.EVENT_BUS.post(new RenderWorldLastEvent());
                    if (!MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Pre(RenderGameOverlayEvent.ElementType.ALL))) {
                        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(RenderGameOverlayEvent.ElementType.ALL));
                    }
                    if (mc.field_71462_r != null) {
                        mc.field_71462_r.func_73863_a(words.length > 2 ? Integer.parseInt(words[1]) : 0,
                                words.length > 2 ? Integer.parseInt(words[2]) : 0, 1f);
                    }
                } finally {
                    rendering = false;
                }
                break;
            default:
                if (!line.startsWith("/")) {
                    throw new IllegalArgumentException("unknown verb: " + words[0]);
                }
                if (ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line) == 0) {
                    mc.field_71439_g.func_71165_d(line);
                }
        }
    }
}
