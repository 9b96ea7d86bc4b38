/*
 * Static helpers for the match-card screen: they prune the cached card list, find and compare
 * cards by match id, and keep a daily record of the match cards a user has viewed. Both the card
 * list and the viewed-card record are read from TokenCache, and recordCardView writes its record
 * back through saveLookCardInfo.
 */
package com.hx.sports.ui.game.gameCard;

import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.UserManage;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardGameUtils {

    /**
     * Removes from the list TokenCache returns every card whose match time DateUtil reports as
     * already reached (elapsed >= 0), then returns that same list. A null or empty list is
     * returned as is. Walking from the end keeps the indices still to visit valid while items are
     * removed.
     */
    public static List filterExpiredCards() {
        List<MatchCardBean> cards = TokenCache.getIns().getCardGameList();
        if (cards == null || cards.size() == 0) {
            return cards;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (DateUtil.getElapsedMillis(cards.get(i).getMatchTime()) >= 0) {
                cards.remove(i);
            }
        }
          return cards;
    }

    /**
     * Linear search by match id that returns the first matching index. It returns -1 for a null or
     * empty list or when no card matches. matchId may be null, since the card's id is the receiver
     * of equals.
     */
    public static int indexOfMatch(List<MatchCardBean> cards, String matchId) {
        if (cards == null || cards.size() == 0) {
            return -1;
        }
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).getMatchId().equals(matchId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only the first card of newCards is checked: the result is true when its match id appears
     * nowhere in oldCards, and false when either list is null or empty. E.g. old ids [a, b] and
     * new ids [c, a] give true, since only c is compared.
     */
    public static boolean hasNewMatch(List<MatchCardBean> oldCards, List<MatchCardBean> newCards) {
        if (oldCards == null || oldCards.size() == 0) {
            return false;
        }
        if (newCards == null || newCards.size() == 0) {
            return false;
        }
        boolean flag = true;
        MatchCardBean newCard = newCards.get(0);
        for (MatchCardBean oldCard : oldCards) {
            if (oldCard.getMatchId().equals(newCard.getMatchId())) {
                flag = false;
                break;
            }
        }
        return flag;
    }

    /**
     * Keeps up to 10 viewed match ids per day under the keys time and data. Nothing is recorded
     * for users at VIP level 4 or higher or for an empty id.
     */
    public static void recordCardView(String matchId){
        if (UserManage.getInstance().getVipLevel() >= 4) {
            return;
        }
        if (StringUtils.isEmpty(matchId)) {
            return;
        }
        Map<String, Object> cardViewInfo = TokenCache.getIns().getLookCardInfo();

        if (cardViewInfo == null) {
            cardViewInfo = new HashMap<>();
        }

        String time = (String) cardViewInfo.get("time");
        if (StringUtils.isEmpty(time)) {
            time = DateUtil.formatDate(new Date());
        }

        List<String> matches = (List<String>) cardViewInfo.get("data");
        if (matches == null) {
            matches = new ArrayList<>();
        }

        // A missing time was set to now above, so the first record ever takes this branch. On the
        // same day the id is appended only while fewer than 10 are stored and the comma-joined
        // list does not contain it, and the map is saved only when something was added. On a new
        // day the list restarts with just this id.
        if (DateUtil.isSameDay(DateUtil.parseDate(time), new Date())) {
            if (matches.size() < 10) {
                String join = StringUtils.join(matches, ",");

                if (!join.contains(matchId)) {
                    matches.add(matchId);

                    cardViewInfo.put("time", time);
                    cardViewInfo.put("data", matches);
                    TokenCache.getIns().saveLookCardInfo(cardViewInfo);
                }
            }

        } else {
            time = DateUtil.formatDate(new Date());
            matches = new ArrayList<>();
            matches.add(matchId);

            cardViewInfo.put("time", time);
            cardViewInfo.put("data", matches);
            TokenCache.getIns().saveLookCardInfo(cardViewInfo);
        }
    }
}
