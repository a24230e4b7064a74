package client.modules.puzzle;

import java.util.HashMap;

/** The silverfish path's step for each distance product; absent from the first commit, no file holds its table. */
class PathIndexMap extends HashMap<Integer, Integer> {
}
