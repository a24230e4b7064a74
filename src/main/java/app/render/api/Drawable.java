/*
 * Abstract base whose concrete subclasses must each implement a no-argument, void draw operation.
 */
package app.render.api;

public abstract class Drawable {
    public abstract void draw();
}
