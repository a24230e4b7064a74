/*
 * Swing component that keeps text lines newest-first and paints them upward from its bottom edge,
 * with the newest line lowest. addLine inserts at the front and asks for a repaint. paintComponent
 * reads the current title from Text and the real size on every paint. It then chooses between a
 * title mode that draws a single line and a bottom-up log that skips the oldest lines that don't
 * fit. The suspension flag is set and read only through the two static helpers.
 */
package CacheHost.ChestBounds;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

import CacheHost.util.Text;

public class LogPanel extends JComponent {
    private int panelWidth;

    /**
     * Index 0 is the newest line, since addLine inserts there.
     */
    private List<String> lines;

    private boolean repaintSuspended;

    private int panelHeight;

    // Adds a line at the front and repaints, unless repainting is suspended.
    public void addLine(String line) {
        String title = Text.current();
        lines.add(0, line);
        // Repaint is skipped only with no title and the flag set; the line is kept either way.
        if (title == null && repaintSuspended)
            return;
        repaint();
    }

    /**
     * Returns the stored value, so the caller gets back exactly what it passed.
     */
    static boolean setRepaintSuspended(LogPanel panel, boolean value) {
        panel.repaintSuspended = value;
        return panel.repaintSuspended;
    }

    public LogPanel(int width, int height) {
        panelWidth = width;
        panelHeight = height;
        repaintSuspended = false;
        lines = new ArrayList<>();
        setPreferredSize(new Dimension(width, height));
    }

    @Override
    public void paintComponent(Graphics graphics) {
        Graphics2D g2 = (Graphics2D)graphics;
        String title = Text.current();
        // Size is re-read on each paint, since the constructor values only set the preferred size.
        panelHeight = getHeight();
        panelWidth = getWidth();
        int lineHeight = g2.getFontMetrics().getHeight() + 1;
        // Each line gets one pixel of spacing: a 100-pixel height with a 16-pixel font fits 100/17
        // = 5 lines.
        int maxLines = panelHeight / lineHeight;
        int row;
        // With a title, only the newest line is drawn, list-size rows up from the bottom.
        if (title != null) {
            row = lines.size();
        } else if (lines.size() > maxLines) {
            // More lines than fit: draw only the first ones, from the bottom up.
            for (int i = 0; i < maxLines; i++)
                g2.drawString(lines.get(i), 0, panelHeight - i * lineHeight - 2);
            return;
        } else {
            row = 0;
        }
        for (String str : lines) {
            // For row 0 the baseline sits two pixels above the bottom edge; with height 100 and
            // line height 17, row 1 draws at 100 - 17 - 2 = 81.
            g2.drawString(str, 0, panelHeight - row * lineHeight - 2);
            row++;
            if (title != null)
                break;
        }
    }

    static boolean isRepaintSuspended(LogPanel panel) {
        return panel.repaintSuspended;
    }
}
