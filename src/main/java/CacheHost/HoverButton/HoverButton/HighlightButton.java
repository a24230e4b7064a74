package CacheHost.HoverButton.HoverButton;

/**
 * Empty type, used only as the marker parameter of ColorHolder's constructor.
 */
class HighlightButton {}
