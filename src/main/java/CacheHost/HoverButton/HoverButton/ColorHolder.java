package CacheHost.HoverButton.HoverButton;

import java.text.NumberFormat;
import java.util.Locale;

import CacheHost.CacheHost.ChestBounds.KeyType;

public class ColorHolder {
    private double ChestBounds = 0.0;
    private double LabelButton = 0.0;
    private double HoverButton = 0.0;
    private int HighlightButton;
    private KeyType FishingCounterHud = KeyType.COMBAT;
    private long initFlag = System.currentTimeMillis();

    private ColorHolder() {
        HighlightButton = 0;
    }

    private void CacheHost(double ChestBounds,
                           double LabelButton, double HoverButton,
                           KeyType FishingCounterHud,
                           int HighlightButton) {
        this.ChestBounds = ChestBounds;
        this.LabelButton = LabelButton;
        this.HoverButton = HoverButton;
        this.FishingCounterHud = FishingCounterHud;
        // The timestamp is reset on every update, so FishingCounterHud() gives the time of the
        // last update, not of creation.
        this.initFlag = System.currentTimeMillis();
        this.HighlightButton = HighlightButton;
    }

    @Override
    public String toString() {
        // The US locale fixes comma grouping. For example, 1500, count 3, 2000 and 5000 give
        // "+1,500 §a[§63§a] §b(2,000/5,000)".
        return "+" + NumberFormat.getInstance(Locale.US).format(ChestBounds) + " §a[§6" + HighlightButton + "§a] §b(" + NumberFormat.getInstance(Locale.US).format(LabelButton) + "/" + NumberFormat.getInstance(Locale.US).format(HoverButton) + ")";
    }

    /**
     * Getter names differ from field names. This returns ChestBounds, ChestBounds() returns
     * HoverButton, and HoverButton() returns the int.
     */
    public double HighlightButton() {
        return ChestBounds;
    }

    public double LabelButton() {
        return LabelButton;
    }

    public double ChestBounds() {
        return HoverButton;
    }

    public int HoverButton() {
        return HighlightButton;
    }

    public KeyType CacheHost() {
        return FishingCounterHud;
    }

    public long FishingCounterHud() {
        return initFlag;
    }

    /**
     * The marker is ignored. Values stay zero and the type stays COMBAT until update is called.
     */
    ColorHolder(HighlightButton marker) {
        this();
    }

    // Package-level access to the private update method
    static void update(ColorHolder holder,
                       double ChestBounds, double LabelButton, double HoverButton,
                       KeyType FishingCounterHud,
                       int HighlightButton) {
        holder.CacheHost(ChestBounds,
                LabelButton, HoverButton, FishingCounterHud, HighlightButton);
    }
}
