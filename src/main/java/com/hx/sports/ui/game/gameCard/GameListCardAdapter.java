/*
 * Feeds a RecyclerView list of match cards. Each card is a vertical two-page pager: an info page
 * with odds, teams, recent results and up to eight comparison rows, and a basic-info page with
 * fundamentals, team news and buttons that open detail screens. convert decides for each item
 * whether the card is locked and binds both pages through ViewPagerViewHolder.bind. It wires the
 * attention icon, the back view and the open-svip button to the external CardClickListener, and
 * the info page's bounce callback to CardScrollListener. Each card stores its current page in its
 * MatchCardBean, so a recycled holder reopens the page last shown for that item.
 */
package com.hx.sports.ui.game.gameCard;

import android.app.Activity;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.bean.commonBean.match.MatchTeamTipBean;
import com.hx.sports.api.bean.resp.match.CardMatchDataBean;
import com.hx.sports.api.bean.resp.match.MatchCardBean;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.api.token.TokenCache;
import com.hx.sports.manager.SchemeConfig;
import com.hx.sports.manager.UserManage;
import com.hx.sports.ui.common.BounceScrollView;
import com.hx.sports.ui.common.PrivilageDialogView;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.homefunc.AllForecastActivity;
import com.hx.sports.ui.homefunc.ColdAnalysisActivity;
import com.hx.sports.ui.homefunc.EventReportActivity;
import com.hx.sports.util.ColorUtil;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.ScreenUtil;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.DensityUtil;
import com.hx.sports.widget.BGAProgressBar;
import com.hx.sports.widget.WJTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GameListCardAdapter extends BaseQuickAdapter<MatchCardBean, GameListCardAdapter.ViewPagerViewHolder> {
    /**
     * Used twice for each card: once when the view is created, and again on every bind with the
     * position and the item count.
     */
    private CardSpacingDecorator layoutHelper = new CardSpacingDecorator();
    /**
     * Kept so onCreateViewHolder can inflate the same layout the superclass received; every item
     * uses this one layout whatever its viewType.
     */
    private int layoutRes;
    public CardScrollListener scrollListener;
    /**
     * Used for dp conversion, for inflating both pages of every card, and as the context each
     * sub-holder starts screens from.
     */
    private Activity activity;
    /**
     * May be null; clicks on the bound card views then do nothing.
     */
    private CardClickListener cardClickListener;
    
    /**
     * layoutResId goes both to the superclass and to layoutRes, which is the copy
     * onCreateViewHolder actually inflates.
     */
    public GameListCardAdapter(int layoutResId, Activity activity, boolean isEdit) {
        super(layoutResId);
        this.layoutRes = layoutResId;
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewPagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        view.setTag(viewType);
        layoutHelper.setCardWidth(parent, view);
        int height = parent.getHeight() - DensityUtil.dp2px(activity, 18.0F);
        int width = ((RecyclerView.LayoutParams) view.getLayoutParams()).width - DensityUtil.dp2px(activity, 18.0F);
        ViewPagerViewHolder holder = new ViewPagerViewHolder(view, activity, height, width);
        return holder;
    }

    public void setCardClickListener(CardClickListener cardClickListener) {
        this.cardClickListener = cardClickListener;
    }

    public void setCardScrollListener(CardScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Receives clicks from the attention icon, the card's back view and the open-svip button; view
     * tells them apart. isLocked is the value computed when the card was last bound.
     */
    public interface CardClickListener{
        void onCardClick(GameListCardAdapter adapter, View view , MatchCardBean matchCard, boolean isLocked, ViewPagerViewHolder holder);
    }
    
    /**
     * Raised from the info page scroll view's bounce callback. The card's attention icon view and
     * its bean are passed along with the bounce values.
     */
    public interface CardScrollListener{
        void onCardScrolled(boolean isBounce, int scrollYMinusMax, View llItemUserAttention, MatchCardBean matchCard, ViewPagerViewHolder holder);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewPagerViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // 处理卡片间距
        layoutHelper.applyEdgeSpacing(holder.itemView, position, getItemCount());
    }

    @Override
    protected void convert(ViewPagerViewHolder helper, MatchCardBean item) {
        boolean isLocked = isLocked(item);
        helper.bind(item, isLocked);
        bindCardClick(helper.infoHolder.gameCardInfoAttention, item, isLocked, helper);
        bindCardClick(helper.backView, item, isLocked, helper);
        bindCardClick(helper.infoHolder.gameCardInfoOpenSvip, item, isLocked, helper);
        // The border follows isFocusOn only here, so a change in focus appears on the frame after
        // the card is bound again.
        helper.viewPager.setBackgroundResource(item.isFocusOn()?
                R.drawable.game_card_border_line:R.drawable.game_card_border_line_0);
        // A new listener is set on each bind, capturing this item and holder, so bounce reports
        // name the card currently shown.
        helper.infoHolder.scrollView.setOnBounceChanged(new BounceScrollView.OnBounceChangedListener() {
            @Override
            public void onBounceChanged(boolean isBounce, int scrollYMinusMax) {
                if(scrollListener != null){
                    scrollListener.onCardScrolled(isBounce, scrollYMinusMax, helper.infoHolder.gameCardInfoAttention, item ,helper);
                }
            }
        });
    }
    
    private void bindCardClick(View view, MatchCardBean matchCard, boolean isLocked, ViewPagerViewHolder holder) {
        // self is captured because this, inside the anonymous listener, would refer to the
        // listener rather than the adapter.
        final GameListCardAdapter self = this;
        // matchCard, isLocked and holder are captured when the listener is set, so each click
        // reports the values from the bind that installed it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(cardClickListener != null){
                    cardClickListener.onCardClick(self, view, matchCard, isLocked, holder);
                }
            }
        });
    }
    
    /**
     * Only users below VIP level 4 can be locked. A card is locked only once the cached look-card
     * map holds, under key data, 10 or more match ids and this match id is not found in them. With
     * 10 cached ids that do not include this match, the card is locked; with 9 cached ids it is
     * not. A null look-card map leaves every card unlocked.
     */
    private boolean isLocked(MatchCardBean item) {
        boolean isLocked = false;
        if(UserManage.getInstance().getVipLevel() < 4 ){
            Map<String, Object> lookCardInfo = TokenCache.getIns().getLookCardInfo();
            if(lookCardInfo != null){
                List<String> matchIds = (List<String>) lookCardInfo.get("data");
                // Membership is tested against all cached ids joined into one comma-separated
                // string.
                String join = StringUtils.join(matchIds, ",");
                if(matchIds.size() >= 10 && !join.contains(item.getMatchId()))
                    isLocked = true;
            }
        }
        return isLocked;
    }

    /**
     * Owns one card: a VerticalViewPager with two pages that are inflated once per holder and
     * reused for every item later bound to it.
     */
    public static class ViewPagerViewHolder extends BaseViewHolder{

        public VerticalViewPager viewPager;
        /**
         * Fixed page order: index 0 is the info page and index 1 is the basic page. The page
         * listener and bind both rely on index 1 meaning the second view.
         */
        private List<View> pages = new ArrayList<>();

        private View infoPage;
        private View basicPage;

        private GameCardInfoHolder infoHolder;
        private GameCardBasicInfoHolder basicHolder;
        private View backView;
        /**
         * The item currently bound; null until the first bind, which the page listener checks
         * before writing.
         */
        private MatchCardBean matchCard;

        /**
         * Both pages are inflated with a null parent and attached only when the pager instantiates
         * them. The info page's BounceScrollView becomes the pager's top sub scroll view, and the
         * basic page's ScrollView becomes the bottom one.
         */
        public ViewPagerViewHolder(@NonNull View itemView, Activity activity, int viewPagerHeight, int viewPagerWidth) {
            super(itemView);
            backView = itemView.findViewById(R.id.back_view);
            viewPager = itemView.findViewById(R.id.view_pager);
            infoPage = View.inflate(activity, R.layout.item_game_list_card_info, null);
            basicPage = View.inflate(activity, R.layout.item_game_card_basic_info, null);
            // The info holder receives the pager so that it can turn paging off for locked cards.
            infoHolder = new GameCardInfoHolder(activity, infoPage, viewPager);
            basicHolder = new GameCardBasicInfoHolder(activity, basicPage);
            pages.add(infoPage);
            pages.add(basicPage);

            CardPagerAdapter cardPagerAdapter = new CardPagerAdapter(pages);
            viewPager.setAdapter(cardPagerAdapter);
            viewPager.setTopSubScrollView(infoHolder.scrollView);
            viewPager.setBtmSubScrollView(basicHolder.scrollView);
            // Only page selection is handled: the chosen page is written back into the bound bean,
            // so it survives recycling and rebinding.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if(matchCard != null){
                        matchCard.setShowSecondView(position == 1);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The design size of 320 by 580 dp goes to ScreenUtil.setCardSize together with the
            // pager width computed in onCreateViewHolder.
            int heightDp = 580;
            int widthDp = 320;
            int width = viewPagerWidth;
            
            ScreenUtil.setCardSize(backView, width, widthDp, heightDp);
        }

        /**
         * matchCard is stored before setCurrentItem. If setCurrentItem reports a page change, the
         * listener then writes into this item and not the previous one. The info page is bound
         * first, so the lock decision and setNoScroll are already applied when the page is
         * restored.
         */
        public void bind(MatchCardBean matchCard, boolean isLocked) {
            this.matchCard = matchCard;
            infoHolder.bindData(matchCard, isLocked);
            basicHolder.bindData(matchCard);
            viewPager.setCurrentItem(matchCard.isShowSecondView() ? 1 : 0);
        }
        
        /**
         * Serves a fixed list of views without creating any. instantiateItem adds the existing
         * view and returns the view itself as its key, which isViewFromObject compares by
         * identity.
         */
        static class CardPagerAdapter extends PagerAdapter{

            private List<View> views;

            public CardPagerAdapter(List<View> views) {
                this.views = views;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // The view must be removed here, because instantiateItem adds the same instance
                // again later, and a view that still has a parent cannot be added a second time.
                container.removeView((View)object);
            }

            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View view = views.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                return view == o;
            }
        }
    }

    /**
     * Binds the info page of one card. ButterKnife.bind fills the annotated fields in the
     * constructor, and initTeamHolders then groups them, so every field it reads must already be
     * bound.
     */
    public static class GameCardInfoHolder{

        private Activity activity;
        @BindView(R.id.game_card_info_pankou)
        WJTextView gameCardInfoPankou;
        @BindView(R.id.game_card_info_odds)
        TextView gameCardInfoOdds;
        @BindView(R.id.game_card_info_day_time)
        TextView gameCardInfoDayTime;
        @BindView(R.id.game_card_info_match_time)
        TextView gameCardInfoMatchTime;
        @BindView(R.id.game_card_info_home_img)
        ImageView gameCardInfoHomeImg;
        @BindView(R.id.game_card_info_home_name)
        TextView gameCardInfoHomeName;
        @BindView(R.id.game_card_info_home_match_result_1)
        ImageView gameCardInfoHomeMatchResult1;
        @BindView(R.id.game_card_info_home_match_result_2)
        ImageView gameCardInfoHomeMatchResult2;
        @BindView(R.id.game_card_info_home_match_result_3)
        ImageView gameCardInfoHomeMatchResult3;
        @BindView(R.id.game_card_info_home_match_result_4)
        ImageView gameCardInfoHomeMatchResult4;
        @BindView(R.id.game_card_info_home_match_result_5)
        ImageView gameCardInfoHomeMatchResult5;
        @BindView(R.id.game_card_info_home_match_result_6)
        ImageView gameCardInfoHomeMatchResult6;
        @BindView(R.id.game_card_info_league)
        TextView gameCardInfoLeague;
        @BindView(R.id.game_card_info_attention)
        ImageView gameCardInfoAttention;
        @BindView(R.id.game_card_info_guest_img)
        ImageView gameCardInfoGuestImg;
        @BindView(R.id.game_card_info_guest_name)
        TextView gameCardInfoGuestName;
        @BindView(R.id.game_card_info_guest_match_result_1)
        ImageView gameCardInfoGuestMatchResult1;
        @BindView(R.id.game_card_info_guest_match_result_2)
        ImageView gameCardInfoGuestMatchResult2;
        @BindView(R.id.game_card_info_guest_match_result_3)
        ImageView gameCardInfoGuestMatchResult3;
        @BindView(R.id.game_card_info_guest_match_result_4)
        ImageView gameCardInfoGuestMatchResult4;
        @BindView(R.id.game_card_info_guest_match_result_5)
        ImageView gameCardInfoGuestMatchResult5;
        @BindView(R.id.game_card_info_guest_match_result_6)
        ImageView gameCardInfoGuestMatchResult6;
        @BindView(R.id.game_card_info_number_progress)
        BGAProgressBar gameCardInfoNumberProgress;
        @BindView(R.id.game_card_info_home_num)
        TextView gameCardInfoHomeNum;
        @BindView(R.id.game_card_info_guest_num)
        TextView gameCardInfoGuestNum;
        @BindView(R.id.game_card_info_back)
        View gameCardInfoBack;
        @BindView(R.id.game_card_info_number_back)
        LinearLayout gameCardInfoNumberBack;
        @BindView(R.id.scroll_view)
        BounceScrollView scrollView;
        @BindView(R.id.game_card_info_team_rank)
        View gameCardInfoTeamRank;
        @BindView(R.id.game_card_info_fight_history)
        View gameCardInfoFightHistory;
        @BindView(R.id.game_card_info_recently_fight)
        View gameCardInfoRecentlyFight;
        @BindView(R.id.game_card_info_team_status)
        View gameCardInfoTeamStatus;
        @BindView(R.id.game_card_info_key_player)
        View gameCardInfoKeyPlayer;
        @BindView(R.id.game_card_info_team_battle)
        View gameCardInfoTeamBattle;
        @BindView(R.id.game_card_info_offensive_ability)
        View gameCardInfoOffensiveAbility;
        @BindView(R.id.game_card_info_defensive_ability)
        View gameCardInfoDefensiveAbility;
        @BindView(R.id.game_card_info_home_result_back)
        LinearLayout gameCardInfoHomeResultBack;
        @BindView(R.id.game_card_info_guest_result_back)
        LinearLayout gameCardInfoGuestResultBack;
        @BindView(R.id.game_card_info_open_svip)
        WJTextView gameCardInfoOpenSvip;
        @BindView(R.id.game_card_info_need_member)
        LinearLayout gameCardInfoNeedMember;
        @BindView(R.id.game_card_info_back_view)
        LinearLayout gameCardInfoBackView;
        /**
         * The owning card's pager, used only to switch paging off for locked cards.
         */
        private VerticalViewPager viewPager;

        private GameCardTeamInfoHolder rankHolder;
        private GameCardTeamInfoHolder fightHistoryHolder;
        private GameCardTeamInfoHolder recentFightHolder;
        private GameCardTeamInfoHolder teamStatusHolder;
        private GameCardTeamInfoHolder keyPlayerHolder;
        private GameCardTeamInfoHolder teamBattleHolder;
        private GameCardTeamInfoHolder offensiveHolder;
        private GameCardTeamInfoHolder defensiveHolder;
        /**
         * Icon slots in display order, index 0 first; setResultIcons fills them by position.
         */
        private ImageView[] homeResultViews;
        private ImageView[] guestResultViews;
        /**
         * The order matches matchCard.getDataList(): entry i of that list is bound to holder i.
         */
        private GameCardTeamInfoHolder[] teamHolders;

        /**
         * bind must run first, because initTeamHolders reads the bound container and icon views.
         */
        public GameCardInfoHolder(Activity activity, View view, VerticalViewPager viewPager) {
            ButterKnife.bind(this, view);
            this.activity = activity;
            this.viewPager = viewPager;
            initTeamHolders(activity);
        }

        /**
         * Each row wraps one container view. The titles given here stay visible until bindData
         * replaces them with the item's own name.
         */
        private void initTeamHolders(Activity activity) {
            rankHolder = new GameCardTeamInfoHolder(activity, gameCardInfoTeamRank, "球队排名");
            fightHistoryHolder = new GameCardTeamInfoHolder(activity, gameCardInfoFightHistory, "交战历史");
            recentFightHolder = new GameCardTeamInfoHolder(activity, gameCardInfoRecentlyFight, "近期战绩");
            teamStatusHolder = new GameCardTeamInfoHolder(activity, gameCardInfoTeamStatus, "球队状态");
            keyPlayerHolder = new GameCardTeamInfoHolder(activity, gameCardInfoKeyPlayer, "关键球员");
            teamBattleHolder = new GameCardTeamInfoHolder(activity, gameCardInfoTeamBattle, "球队战意");
            offensiveHolder = new GameCardTeamInfoHolder(activity, gameCardInfoOffensiveAbility, "进攻能力");
            defensiveHolder = new GameCardTeamInfoHolder(activity, gameCardInfoDefensiveAbility, "防守能力");
            homeResultViews = new ImageView[]{
                    gameCardInfoHomeMatchResult1, gameCardInfoHomeMatchResult2, gameCardInfoHomeMatchResult3,
                    gameCardInfoHomeMatchResult4, gameCardInfoHomeMatchResult5, gameCardInfoHomeMatchResult6};
            guestResultViews = new ImageView[]{
                    gameCardInfoGuestMatchResult1, gameCardInfoGuestMatchResult2, gameCardInfoGuestMatchResult3,
                    gameCardInfoGuestMatchResult4, gameCardInfoGuestMatchResult5, gameCardInfoGuestMatchResult6};
            teamHolders = new GameCardTeamInfoHolder[]{
                    rankHolder,
                    fightHistoryHolder,
                    recentFightHolder,
                    teamStatusHolder,
                    keyPlayerHolder,
                    teamBattleHolder,
                    offensiveHolder,
                    defensiveHolder};
        }
        
        /**
         * Every view is rebound on each call, including hiding rows that have no data, so nothing
         * from a previous item survives recycling. A locked card shows the need-member panel in
         * place of the content back view and sets the pager to no-scroll.
         */
        public void bindData(MatchCardBean matchCard, boolean isLocked){
            
            if(isLocked){
                gameCardInfoNeedMember.setVisibility(View.VISIBLE);
                gameCardInfoBack.setVisibility(View.GONE);
                viewPager.setNoScroll(true);
            } else {
                gameCardInfoBack.setVisibility(View.VISIBLE);
                gameCardInfoNeedMember.setVisibility(View.GONE);
                viewPager.setNoScroll(false);
            }
            
            // 设置盘口
            gameCardInfoPankou.setText("");
            gameCardInfoPankou.setText(matchCard.getPkStr());
            // A pk string containing 受 gets the first gradient pair. Any other string, including
            // an empty one, gets the second pair.
            if(!StringUtils.isEmpty(matchCard.getPkStr()) && matchCard.getPkStr().contains("受"))
                gameCardInfoPankou.setGradientColor(Color.parseColor("#297EFF") , Color.parseColor("#3158F5"));
            else
                gameCardInfoPankou.setGradientColor(Color.parseColor("#FF773D") , Color.parseColor("#FF360A"));
            // 设置赔率
            if (null != matchCard.getOddsArray() && null != matchCard.getStartOddsArray()
                    &&  3 == matchCard.getOddsArray().size() && 3 == matchCard.getStartOddsArray().size()) {
                // The three strings are parsed as HTML, so they are separated with &nbsp;
                // entities; plain repeated spaces would collapse into one.
                String vs1 = ColorUtil.getOddsChange(matchCard.getStartOddsArray().get(0), matchCard.getOddsArray().get(0));
                String vs2 = ColorUtil.getOddsChange(matchCard.getStartOddsArray().get(1), matchCard.getOddsArray().get(1));
                String vs3 = ColorUtil.getOddsChange(matchCard.getStartOddsArray().get(2), matchCard.getOddsArray().get(2));

                // Each change string is built from the starting and current odds at the same
                // index, 0 to 2.
                String odds = vs1 + "&nbsp;&nbsp;" + vs2 + "&nbsp;&nbsp;" + vs3;
                gameCardInfoOdds.setText(Html.fromHtml(odds));
            } else {
                // Used whenever either list is null or not of size three; only the current odds
                // are shown, joined by single spaces as plain text.
                gameCardInfoOdds.setText(StringUtils.join(matchCard.getOddsArray(), " "));
            }
            // When the scheme flag is off, the odds are INVISIBLE rather than GONE, so the row
            // keeps its space.
            gameCardInfoOdds.setVisibility(SchemeConfig.isSchemeOpen() ? View.VISIBLE : View.INVISIBLE);
            // orEmpty keeps week from being null, and session is appended after a single space.
            String week = StringUtils.orEmpty(matchCard.getWeek());
            gameCardInfoDayTime.setText(week + " " + matchCard.getSession());
            String dataStr = DateUtil.format(matchCard.getMatchTime(), "MM月dd日 HH:mm");
            gameCardInfoMatchTime.setText(dataStr);
            // 设置队伍信息
            ImageLoad.loadGameAvatar(this.activity, matchCard.getHomeTeamPicUrl(),gameCardInfoHomeImg);
            gameCardInfoHomeName.setText(matchCard.getHomeTeamName());

            ImageLoad.loadGameAvatar(activity, matchCard.getGuestTeamPicUrl(), gameCardInfoGuestImg);
            gameCardInfoGuestName.setText(matchCard.getGuestTeamName());
            // Turn info is appended only when the total turn count is present and positive. With
            // current 12 and total 30, the text is the league name followed by " 12/30". An empty
            // total or a total of 0 shows the league name alone.
            if(StringUtils.isEmpty(matchCard.getTotalMatchTurn()) || Integer.valueOf(matchCard.getTotalMatchTurn()) <= 0)
                gameCardInfoLeague.setText(matchCard.getLeagueName());
            else
                gameCardInfoLeague.setText(matchCard.getLeagueName() + " " + matchCard.getCurrentTurn() + "/" + matchCard.getTotalMatchTurn());
            gameCardInfoAttention.setImageResource(matchCard.isFocusOn() ? R.mipmap.addention : R.mipmap.unaddention);
            // 设置近期胜平负
            CardMatchDataBean recentlyResultData = matchCard.getRecentlyResultData();
            // Both sides need data before either row is shown; the home and guest rows are shown
            // or hidden together.
            if(recentlyResultData != null && recentlyResultData.getHomeData() != null && recentlyResultData.getGuestData() != null){
                gameCardInfoHomeResultBack.setVisibility(View.VISIBLE);
                gameCardInfoGuestResultBack.setVisibility(View.VISIBLE);
                // Each data string is a comma-separated list of result codes, one per slot.
                String[] homeResult = recentlyResultData.getHomeData().getDataStr().split(",");
                String[] guestResult = recentlyResultData.getGuestData().getDataStr().split(",");
                setResultIcons(homeResultViews, homeResult);
                setResultIcons(guestResultViews, guestResult);
            } else {
                gameCardInfoHomeResultBack.setVisibility(View.GONE);
                gameCardInfoGuestResultBack.setVisibility(View.GONE);
            }
            // 设置数字百分比
            CardMatchDataBean numberData = matchCard.getNumberData();
            // The row needs numbers for both sides. The texts show the raw strings, and the bar
            // shows the parsed values.
            if(numberData != null && numberData.getHomeData() != null && numberData.getGuestData() != null) {
                gameCardInfoNumberBack.setVisibility(View.VISIBLE);
                gameCardInfoHomeNum.setText(numberData.getHomeData().getDataStr());
                gameCardInfoGuestNum.setText(numberData.getGuestData().getDataStr());
                float home = Float.valueOf(numberData.getHomeData().getDataStr());
                float guest = Float.valueOf(numberData.getGuestData().getDataStr());
                // Home share of the total, truncated: home 3 and guest 1 give (int)(0.75 × 100) =
                // 75. If both values are 0, the division yields NaN, and casting NaN to int gives
                // 0.
                int ratio = (int) ((home / (home + guest)) * 100);
                gameCardInfoNumberProgress.setProgress(ratio);
            } else {
                gameCardInfoNumberBack.setVisibility(View.GONE);
            }

            // The loop always walks all eight holders, so rows beyond the end of the data list get
            // null and are hidden.
            for(int i = 0; i < teamHolders.length; i++){
                GameCardTeamInfoHolder teamHolder = teamHolders[i];
                if(matchCard.getDataList() != null && i < matchCard.getDataList().size()){
                    CardMatchDataBean item = matchCard.getDataList().get(i);
                    // When the scheme flag is off, the teamStatusData entry is bound without its
                    // match. Its row still shows, but its click returns early.
                    if("teamStatusData".equals(item.getKey()) && !SchemeConfig.isSchemeOpen())
                        teamHolder.bindData(item, null);
                    else
                        teamHolder.bindData(item, matchCard);
                } else {
                    teamHolder.bindData(null, matchCard);
                }
                
            }
        }

        /**
         * Slot j takes code j. The codes 3, 1 and 0 pick the ying, ping and shu icons; any other
         * code, or no code at all, hides the slot. For example, codes 3,0 fill slots 0 and 1 and
         * hide slots 2 to 5.
         */
        private void setResultIcons(ImageView[] imageViews, String[] result) {
            for(int j = 0; j < imageViews.length; j++){
                ImageView imageView = imageViews[j];
                if(j < result.length){
                    String res = result[j];
                    imageView.setVisibility(View.VISIBLE);
                    if("3".equals(res)){
                        imageView.setImageResource(R.mipmap.game_card_match_ying);
                    }else if("1".equals(res)){
                        imageView.setImageResource(R.mipmap.game_card_match_ping);
                    }else if("0".equals(res)){
                        imageView.setImageResource(R.mipmap.game_card_match_shu);
                    }else {
                        imageView.setVisibility(View.GONE);
                    }
                }else {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Binds the second page and routes its six buttons. matchId and matchCard are refreshed on
     * every bindData, so a click acts on the item currently shown.
     */
    public static class GameCardBasicInfoHolder {
        private Activity activity;
        @BindView(R.id.ai_image)
        ImageView aiImage;
        @BindView(R.id.prediction_ai_content)
        TextView predictionAiContent;
        @BindView(R.id.game_card_basic_info_odds)
        FrameLayout gameCardBasicInfoOdds;
        @BindView(R.id.game_card_basic_info_all_play)
        FrameLayout gameCardBasicInfoAllPlay;
        @BindView(R.id.game_card_basic_info_cold)
        FrameLayout gameCardBasicInfoCold;
        @BindView(R.id.game_card_basic_info_god_recommend)
        FrameLayout gameCardBasicInfoGodRecommend;
        @BindView(R.id.prediction_news_home_team)
        TextView predictionNewsHomeTeam;
        @BindView(R.id.prediction_news_home)
        TextView predictionNewsHome;
        @BindView(R.id.prediction_news_guest_team)
        TextView predictionNewsGuestTeam;
        @BindView(R.id.prediction_news_guest)
        TextView predictionNewsGuest;
        @BindView(R.id.prediction_news_content_back)
        LinearLayout predictionNewsContentBack;
        @BindView(R.id.scroll_view)
        ScrollView scrollView;
        @BindView(R.id.prediction_news_view)
        LinearLayout predictionNewsView;
        /**
         * Copied from matchCard in bindData. Some branches start screens with this copy and others
         * read matchCard.getMatchId(); both give the same id once bindData has run.
         */
        private String matchId;
        private MatchCardBean matchCard;

        public GameCardBasicInfoHolder(Activity activity, View view) {
            this.activity = activity;
            ButterKnife.bind(this, view);
        }

        /**
         * The click binding sends all six ids here. Each case either starts a screen or shows a
         * toast and returns.
         */
        @OnClick({R.id.game_card_basic_info_odds, R.id.game_card_basic_info_all_play, R.id.game_card_basic_info_cold, R.id.game_card_basic_info_god_recommend, R.id.game_card_basic_info_self_analysis, R.id.game_card_basic_info_ai_analysis})
        public void onViewClicked(View view) {
            switch (view.getId()) {
                // Odds opens match detail with 3, god-recommend with 4, and self-analysis with 1;
                // none of these three checks the odds data.
                case R.id.game_card_basic_info_odds:
                    MatchDetailActivity.start(activity, matchId, 3);
                    break;
                case R.id.game_card_basic_info_all_play:

                    // The all-play screen opens only when the card has exactly three odds;
                    // otherwise a toast explains why and the method returns.
                    if(matchCard != null && matchCard.getOddsArray() != null && matchCard.getOddsArray().size() == 3)
                        AllForecastActivity.start(activity, matchId);
                    else{
                        ToastUtil.getInstance().show("此模型相关数据不全，不建议查看",true);
                        return;
                    }
                    break;
                case R.id.game_card_basic_info_cold:
                    // Cold analysis needs exactly three odds and a non-null coldJudge entry in the
                    // function map. Each failed check shows its own toast and returns before any
                    // screen opens.
                    if(matchCard == null || matchCard.getOddsArray() == null || matchCard.getOddsArray().size() != 3){
                        ToastUtil.getInstance().show("此模型相关数据不全，不建议查看",true);
                        return;
                    }
                    if(matchCard.getFunctionMap() == null || matchCard.getFunctionMap().get("coldJudge") == null){
                        ToastUtil.getInstance().show("本场比赛暂无冷门分析，请查看其它比赛");
                        return;
                    }
                    ColdAnalysisActivity.start(activity, matchId);
                    break;
                case R.id.game_card_basic_info_god_recommend:
                    MatchDetailActivity.start(activity, matchId, 4);
                    break;
                case R.id.game_card_basic_info_self_analysis:
                    // Reads matchCard directly rather than matchId, so bindData must have run
                    // before this button is tapped.
                    MatchDetailActivity.start(activity, matchCard.getMatchId(), 1);
                    break;
                case R.id.game_card_basic_info_ai_analysis:
                    // The same checks as cold analysis, but with bigDataReport as the function-map
                    // key.
                    if(
                            matchCard == null || matchCard.getOddsArray() == null || matchCard.getOddsArray().size() != 3){
                        ToastUtil.getInstance().show("此模型相关数据不全，不建议查看",true);
                        return;
                    }
                    if(matchCard.getFunctionMap() == null || matchCard.getFunctionMap().get("bigDataReport") == null){
                        ToastUtil.getInstance().show("本场比赛暂无大数据报告，请查看其它比赛");
                        return;
                    }
                    // A report already viewed, or a privilege count of -1, opens the report
                    // directly with false. A positive count asks for confirmation first and opens
                    // with true. A count of 0, or any other negative value, goes to
                    // checkQualifyNum with the current VIP level and code F010.
                    int bigDataReportNum = UserManage.getInstance().getVipPrivilege().getBigDataReport();
                    if(matchCard.isViewedReport() || bigDataReportNum == -1)
                        EventReportActivity.start(activity, matchCard.getMatchId(), false);
                    else {
                        if(bigDataReportNum > 0)
                            PrivilageDialogView.getInstance().showConsumeConfirmDialog(activity, "大数据报告", 0, bigDataReportNum, new PrivilageDialogView.ConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    EventReportActivity.start(activity, matchCard.getMatchId(), true);
                                }
                            });
                        else
                            PrivilageDialogView.getInstance().checkQualifyNum(activity, "大数据报告", 0, UserManage.getInstance().getVipLevel(), "F010");
                    }
                    break;
            }
        }

        /**
         * When the fundamentals text is empty, a fixed placeholder is shown instead.
         */
        public void bindData(MatchCardBean matchCard){
            this.matchCard = matchCard;
            matchId = matchCard.getMatchId();

            String fundamentals = matchCard.getFundamentals();
            if(!StringUtils.isEmpty(fundamentals))
                predictionAiContent.setText(fundamentals);
            else
                predictionAiContent.setText("暂无基本面描述");

            // Team tips take priority over feature lists. The news block is built from the tips
            // when there are any, otherwise from the two feature lists when both are non-empty,
            // and is hidden when neither case holds.
            List<MatchTeamTipBean> matchTeamTipBeanList = matchCard.getMatchTeamTipBeanList();
            String homeNews = "";
            String guestNews = "";
            if(matchTeamTipBeanList != null && matchCard.getMatchTeamTipBeanList().size() > 0){
                predictionNewsView.setVisibility(View.VISIBLE);
                predictionNewsHomeTeam.setText(matchCard.getHomeTeamName());
                predictionNewsGuestTeam.setText(matchCard.getGuestTeamName());
                for(MatchTeamTipBean bean : matchCard.getMatchTeamTipBeanList()){
                    // Each pass appends one HTML line to the accumulator: a colored bullet, the
                    // tip text, then <br>. Two tips therefore give two bullet lines on each side.
                    homeNews = String.format("%s%s%s<br>", homeNews, "<font color='#F66060'>●</font>", bean.getHomeTip());
                    guestNews = String.format("%s%s%s<br>", guestNews, "<font color='#4CA6FF'>●</font>", bean.getVisitTip());
                }
                predictionNewsHome.setText(Html.fromHtml(homeNews));
                predictionNewsGuest.setText(Html.fromHtml(guestNews));
            } else if(matchCard.getHomeFeatureList() != null && matchCard.getGuestFeatureList() != null
                    && matchCard.getHomeFeatureList().size() > 0 && matchCard.getGuestFeatureList().size() > 0){
                predictionNewsView.setVisibility(View.VISIBLE);

                // Home and guest features are looped separately, so the two lists may differ in
                // length.
                for(String bean : matchCard.getHomeFeatureList()){
                    homeNews = String.format("%s%s%s<br>", homeNews, "<font color='#F66060'>●</font>", bean);
                }
                for(String bean : matchCard.getGuestFeatureList()){
                    guestNews = String.format("%s%s%s<br>", guestNews, "<font color='#4CA6FF'>●</font>", bean);
                }
                predictionNewsHome.setText(Html.fromHtml(homeNews));
                predictionNewsGuest.setText(Html.fromHtml(guestNews));
            } else {
                predictionNewsView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * One comparison row inside an info page: home and guest values, each with a progress bar,
     * where the side with the larger ratio is drawn in the highlight color.
     */
    public static class GameCardTeamInfoHolder{
        @BindView(R.id.game_card_info_home_desc)
        TextView gameCardInfoHomeDesc;
        @BindView(R.id.game_card_info_title)
        TextView gameCardInfoTitle;
        @BindView(R.id.game_card_info_guest_desc)
        TextView gameCardInfoGuestDesc;
        @BindView(R.id.game_card_info_home_progress)
        BGAProgressBar gameCardInfoHomeProgress;
        @BindView(R.id.game_card_info_guest_progress)
        BGAProgressBar gameCardInfoGuestProgress;

        /**
         * The last data bound with content. A later bindData with null data hides the row but
         * leaves this value in place.
         */
        private CardMatchDataBean matchData;
        private MatchCardBean matchCard;
        View rootView;

        /**
         * The click listener is installed once and reads matchCard and matchData at click time, so
         * it follows later binds. It opens match detail with 1 and the item's key, and does
         * nothing while either field is null.
         */
        public GameCardTeamInfoHolder(Activity activity, View view, String title) {
            ButterKnife.bind(this, view);
            rootView = view;
            gameCardInfoTitle.setText(title);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 未绑定比赛时不可跳转
                    if (matchCard == null || matchData == null) {
                        return;
                    }
                    MatchDetailActivity.start(activity, matchCard.getMatchId(), 1, matchData.getKey());
                }
            });
        }

        /**
         * matchCard is stored before the null check, so even a row that ends up hidden updates it.
         * Hiding with GONE also removes the row's space on the page.
         */
        public void bindData(CardMatchDataBean item, MatchCardBean matchCard) {
            this.matchCard = matchCard;
            if(item == null || item.getHomeData() == null || item.getGuestData() == null){
                rootView.setVisibility(View.GONE);
                return;
            }
            matchData = item;
            // Ties go to home: with equal ratios, home gets the highlight color and guest gets
            // grey.
            if(item.getHomeData().getScheduleRatio() >= item.getGuestData().getScheduleRatio()){
                gameCardInfoHomeProgress.setReachedColor(Color.parseColor("#FF7366"));
                gameCardInfoGuestProgress.setReachedColor(Color.parseColor("#999999"));
            }else{
                gameCardInfoHomeProgress.setReachedColor(Color.parseColor("#999999"));
                gameCardInfoGuestProgress.setReachedColor(Color.parseColor("#FF7366"));
            }
            rootView.setVisibility(View.VISIBLE);
            gameCardInfoTitle.setText(item.getName());
            // 设置主队信息
            gameCardInfoHomeDesc.setText(item.getHomeData().getDataStr());
            // Ratios are treated as fractions: 0.625 becomes progress 62, after multiplying by 100
            // and truncating.
            gameCardInfoHomeProgress.setProgress((int) (item.getHomeData().getScheduleRatio() * 100.0));
            // 设置客队信息
            gameCardInfoGuestDesc.setText(item.getGuestData().getDataStr());
            gameCardInfoGuestProgress.setProgress((int) (item.getGuestData().getScheduleRatio() * 100.0));
        }
    }
}
