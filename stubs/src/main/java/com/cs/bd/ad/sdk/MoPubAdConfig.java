// Stand-in for the maker's ad SDK's MoPubAdConfig: the MoPub settings that an ad slot carries.
package com.cs.bd.ad.sdk;

public class MoPubAdConfig {
}
