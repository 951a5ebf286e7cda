// Stand-in for Google Mobile Ads (RewardItem): plain stand-in.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
