/*
 * Declares an empty package-private class with no members, reachable only from code in this
 * package.
 */
package mod.mod.HoverButton;

class HoverButtonHolder
{
}
