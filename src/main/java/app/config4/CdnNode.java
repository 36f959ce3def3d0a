/*
 * Data holder for one node filled from the config; each field stays null when the config omits it.
 */
package app.config4;

/**
 * One server node of the live SDK's client config: its address and its weight. Lists of nodes
 * are sorted by weight, largest first, and the first node is used.
 */
public class CdnNode {
    public String host;
    public String url;
    public String baseUrl;
    /**
     * Kept as text, as the config carries it; compared as an integer when sorting.
     */
    public String weight;
}
