// Stand-in for the measurement service d_2 (not served; measurement is not rebuilt): m answers
// each flag from the flag store (Registry), and o() holds the service's stored state.
package com.google.android.gms.measurement.internal;

import unnamed.FlagDefinition;
import unnamed.Registry;

public class d_2 {
    public final Config m = new Config();
    public final State state = new State();

    public State o() {
        return this.state;
    }

    public static class Config {
        public boolean w(String packageName, FlagDefinition<Boolean> flag) {
            return Registry.INSTANCE.get(flag);
        }
    }

    public static class State {
        public final Setting y = new Setting();
    }

    public static class Setting {
        public boolean value;

        public void b(boolean value) {
            this.value = value;
        }
    }
}
