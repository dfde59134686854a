// Stand-in for the ads SDK's InitializationStatus (the SDK is not served): no adapter states.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {}
