/*
 * Built once as MilestoneChatListener.MILESTONE_LINES, mapping chat text to a MilestoneType
 * ordinal, and filled in the enum's declaration order.
 */
package CacheHost.HoverButton.HoverButton.FishingCounterHud;

import java.util.HashMap;

import CacheHost.milestones.MilestoneType;

/**
 * Milestone chat line to the milestone it counts. Absent from the first commit, no file holds the lines' texts:
 * each reads as a blank.
 */
class ChatMessageMap extends HashMap<String, Integer> {
    ChatMessageMap() {
        for (MilestoneType type : MilestoneType.values()) {
            put("", type.ordinal());
        }
    }
}
