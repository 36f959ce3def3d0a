package app.simulation.component2;

// Marker type, only used as an extra constructor parameter.
public  class NetModuleStub {
        /**
         * Carries no state; null is passed wherever it is accepted.
         */
        public NetModuleStub() {
        }

    }
