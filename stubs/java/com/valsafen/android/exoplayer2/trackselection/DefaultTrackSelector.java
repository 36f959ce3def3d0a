// Stand-in for part of the ExoPlayer 2.8 copy vendored as com.valsafen.android.exoplayer2 (missing from the sources; ExoPlayer is not on Maven Central).
package com.valsafen.android.exoplayer2.trackselection;

/**
 * The default track selector, with its selection parameters.
 */
public class DefaultTrackSelector extends MappingTrackSelector {

    private Parameters mParameters = new ParametersBuilder().build();

    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }

    public void setParameters(Parameters parameters) {
        // Only stores the parameters, whereas ExoPlayer also invalidates the selection when they
        // change.
        mParameters = parameters;
    }

    public Parameters getParameters() {
        return mParameters;
    }

    public static final class Parameters {

        private Parameters() {
        }
    }

    public static final class ParametersBuilder {

        public ParametersBuilder() {
        }

        public Parameters build() {
            return new Parameters();
        }
    }
}
