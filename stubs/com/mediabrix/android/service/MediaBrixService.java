// Stand-in for the MediaBrix SDK class of this name: only the members this project calls.
package com.mediabrix.android.service;

public class MediaBrixService {
}
