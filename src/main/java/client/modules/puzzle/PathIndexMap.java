package client.modules.puzzle;

import java.util.HashMap;

/** The silverfish path's step for each distance product; its table was lost with the hidden data. */
class PathIndexMap extends HashMap<Integer, Integer> {
}
