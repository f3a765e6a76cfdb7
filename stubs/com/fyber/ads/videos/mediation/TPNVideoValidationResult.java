// Stand-in for the Fyber SDK class of this name: only the members this project calls.
package com.fyber.ads.videos.mediation;

public enum TPNVideoValidationResult {
    AdapterNotIntegrated, DiskError, Error, NetworkError, NoVideoAvailable, Success, Timeout
}
