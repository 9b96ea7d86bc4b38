/*
 * Gives each league a stable display colour: a league seen for the first time takes the next
 * palette entry, and the league-to-colour map is persisted in TokenCache.
 */
package com.hx.sports.util;

import android.graphics.Color;

import com.hx.sports.api.token.TokenCache;

import java.util.HashMap;
import java.util.Map;

public class LeagueColorUtil {

    /**
     * There are 20 colours, and the index wraps modulo 20, so the 21st league reuses the first
     * colour.
     */
    private static String[] PALETTE = {"#E49E61","#1E50A2","#7B8D42","#67A2CB","#9D5B8B",
                                        "#28C6B9","#E6B422","#BF794E","#8D6449","#BB5548",
                                        "#FF753B","#0297F8","#9C40FF","#FF5267","#FFA400",
                                        "#0AA344","#FF461F","#FFD900","#38B48B","#DEB068"};

    public static int parseLeagueColor(String league) {
        // Color.parseColor turns the "#RRGGBB" string into an opaque ARGB int.
        return Color.parseColor(getLeagueColor(league));
    }

    public static String getLeagueColor(String league) {
        Map<String, String> leagueColors = TokenCache.getIns().getLeagueColors();
        if (leagueColors == null) {
            leagueColors = new HashMap<>();
        }
        String leagueColor = "";
        if (leagueColors.get(league) == null) {
            // The index is the number of leagues already stored, e.g. with 3 stored the new league
            // gets PALETTE[3] "#67A2CB", and with 20 stored it wraps to "#E49E61". The map is
            // saved back after each new entry.
            leagueColor = PALETTE[leagueColors.size()%20];
            leagueColors.put(league, leagueColor);
            TokenCache.getIns().saveLeagueColors(leagueColors);
        } else {
            leagueColor = leagueColors.get(league);
        }
        return leagueColor;
    }
}
