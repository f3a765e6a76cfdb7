// Stand-in for the Pangle SDK (download library) class of this name: only the members this project calls.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
