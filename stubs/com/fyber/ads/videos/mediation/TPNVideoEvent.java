// Stand-in for the Fyber SDK class of this name: only the members this project calls.
package com.fyber.ads.videos.mediation;

public enum TPNVideoEvent {
    Aborted, AdapterNotIntegrated, Closed, Finished, NoVideo, Started, Timeout
}
