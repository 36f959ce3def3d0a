/*
 * Plain data holder filled from the live SDK's config JSON by field name. Nothing validates it, so
 * any section, group or list can be null and each level has to be checked before it is read.
 */
package app.config4;

import java.util.ArrayList;

/**
 * The live SDK's client config, read from the config file the SDK downloads
 * (clientconf/config-VERSION.json): the node lists for services, playback, slides, hosts and
 * logs. Any part may be missing, so readers check for null.
 */
public class AppConfig {
    /**
     * Null when the JSON has no such section.
     */
    public CommonConfig commonConfig;
    public NativeConfig nativeConfig;
    /**
     * Auth servers for a room session.
     */
    public GroupedItems betaItems;
    /**
     * Playback routes.
     */
    public GroupedItems routeGroup;
    /**
     * Auth servers for playback.
     */
    public GroupedItems groupedItems;

    /**
     * Nodes shared by every client: services, playback, slide pictures and the mirrors slide
     * pictures are loaded from.
     */
    public static class CommonConfig {
        public ArrayList<CdnNode> serviceUrls;
        public ArrayList<CdnNode> playbackUrls;
        public ArrayList<CdnNode> slideUrls;
        public ArrayList<CdnNode> alphaItems;
    }

    /**
     * Nodes for the native clients: hosts, servers, the primary nodes and the mirrors the
     * playback resources are fetched from.
     */
    public static class NativeConfig {
        /**
         * Like the common lists, each of these may be null or empty.
         */
        public ArrayList<CdnNode> hostUrls;
        public ArrayList<CdnNode> serverUrls;
        public ArrayList<CdnNode> primaryItems;
        public ArrayList<CdnNode> secondaryItems;
    }
}
