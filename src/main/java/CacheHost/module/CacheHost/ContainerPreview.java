package CacheHost.module.CacheHost;

import java.util.ArrayList;
import java.util.List;

import CacheHost.CacheHost.inventory.StackSlotButton;

public class ContainerPreview {
    public static boolean useCache = true;
    public static final List<StackSlotButton> buttons = new ArrayList<>();
    public static final List<StackSlotButton> textButtons = new ArrayList<>();
}
