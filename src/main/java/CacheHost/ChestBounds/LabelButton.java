package CacheHost.ChestBounds;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import CacheHost.util.Text;

public class LabelButton extends JComponent {
    private int FishingCounterHud;

    private List<String> parentScreen;

    private boolean ChestBounds;

    private int initFlag;

    // Adds a line at the front and repaints, unless repainting is suspended.
    public void CacheHost(String line) {
        String title = Text.current();
        parentScreen.add(0, line);
        // Repaint is skipped only with no title and the flag set; the line is kept either way.
        if (title == null && ChestBounds)
            return;
        repaint();
    }

    static boolean CacheHost(LabelButton parent, boolean value) {
        parent.ChestBounds = value;
        return parent.ChestBounds;
    }

    public LabelButton(int width, int height) {
        FishingCounterHud = width;
        initFlag = height;
        ChestBounds = false;
        parentScreen = new ArrayList<>();
        setPreferredSize(new Dimension(width, height));
    }

    @Override
    public void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D)graphics;
        String title = Text.current();
        // Size is re-read on each paint, since the constructor values only set the preferred size.
        initFlag = getHeight();
        FishingCounterHud = getWidth();
        int lineHeight = g2.getFontMetrics().getHeight() + 1;
        // Each line gets one pixel of spacing: a 100-pixel height with a 16-pixel font fits 100/17
        // = 5 lines.
        int maxLines = initFlag / lineHeight;
        int row;
        // With a title, only the newest line is drawn, list-size rows up from the bottom.
        if (title != null) {
            row = parentScreen.size();
        } else if (parentScreen.size() > maxLines) {
            // More lines than fit: draw only the first ones, from the bottom up.
            for (int i = 0; i < maxLines; i++)
                g2.drawString(parentScreen.get(i), 0, initFlag - i * lineHeight - 2);
            return;
        } else {
            row = 0;
        }
        for (String str : parentScreen) {
            g2.drawString(str, 0, initFlag - row * lineHeight - 2);
            row++;
            if (title != null)
                break;
        }
    }

    static boolean CacheHost(LabelButton parent) {
        return parent.ChestBounds;
    }
}
