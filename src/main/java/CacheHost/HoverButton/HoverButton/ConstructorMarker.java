package CacheHost.HoverButton.HoverButton;

/**
 * Empty type, used only as the marker parameter of SkillGain's constructor.
 */
class ConstructorMarker {}
