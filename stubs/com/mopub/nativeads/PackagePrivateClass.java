// Stand-in for the package-private MoPub SDK class that this project's SoomlaBridge hands out; the project does not name it, so this name is the stand-in's own.
package com.mopub.nativeads;

class PackagePrivateClass {
}
