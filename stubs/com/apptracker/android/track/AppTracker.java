// Stand-in for the AppTracker SDK class of this name: only the members this project calls.
package com.apptracker.android.track;

public class AppTracker {
}
