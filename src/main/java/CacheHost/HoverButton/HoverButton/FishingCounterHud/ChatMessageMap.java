package CacheHost.HoverButton.HoverButton.FishingCounterHud;

import java.util.HashMap;

import CacheHost.milestones.MilestoneType;

/** Milestone chat line to the milestone it counts. The lines' texts are lost: each reads as a blank. */
class ChatMessageMap extends HashMap<String, Integer> {
    ChatMessageMap() {
        for (MilestoneType type : MilestoneType.values()) {
            put("", type.ordinal());
        }
    }
}
