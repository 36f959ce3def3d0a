/*
 * Two node lists read as they come; either is null when the config does not have it.
 */
package app.config4;

import java.util.ArrayList;

/**
 * A group of node lists in the live SDK's client config: betaItems are the playback routes a
 * viewer can switch between, deltaItems the auth servers, the first of which is asked.
 */
public class GroupedItems {
    public ArrayList<CdnNode> betaItems;
    public ArrayList<CdnNode> deltaItems;
}
