/*
 * Routes a numeric jump type, with an optional URL and object id, to a screen in the app. Types 0
 * to 18 are handled in the outer switch. Every other value falls to a nested switch that handles
 * 31 to 44 and ignores the rest. Types that need a URL or id check it with TextUtils.isEmpty
 * first; when it is null or empty they only log a warning and open nothing. requiresLogin is a
 * separate check: for types 2, 3 and 8 it returns UserManage.needsPhoneBind(), and for all other
 * types it returns false.
 */
package com.hx.sports.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.hx.sports.ui.common.PushJumpActivity;
import com.hx.sports.ui.common.WebViewActivity;
import com.hx.sports.ui.game.detail_v3.GameDetailMyMatchRecordActivity;
import com.hx.sports.ui.game.detailsV5.MatchDetailActivity;
import com.hx.sports.ui.home.experts.ExpertsTalkBallActivity;
import com.hx.sports.ui.home.experts.UserVoiceListActivity;
import com.hx.sports.ui.home.martin.MessagePushActivity;
import com.hx.sports.ui.home.menu.BigSmallBallActivity;
import com.hx.sports.ui.home.menu.ColdTeamActivity;
import com.hx.sports.ui.home.menu.HistorySameActivity;
import com.hx.sports.ui.home.menu.ProfitAndLossActivity;
import com.hx.sports.ui.home.menu.TeamStatusListActivity;
import com.hx.sports.ui.home.menu.YpLimitActivity;
import com.hx.sports.ui.homefunc.ModelMatchListActivity;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.mine.MineCouponActivity;
import com.hx.sports.ui.mine.MineRechargeActivity;
import com.hx.sports.ui.mine.member.MemberActivity;
import com.hx.sports.ui.mine.robot.MineRobotActivity;
import com.hx.sports.ui.scheme.ProfessorDetailActivity;
import com.hx.sports.ui.scheme.SchemeDetailActivity;
import com.hx.sports.ui.smoothList.MineSchemeDetailActivity;
import com.hx.sports.ui.topic.ReplyListActivity;
import com.hx.sports.ui.topic.TopicDetailActivity;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StringUtils;

public class JumpRouter {
    public static void jump(Context context, String jumpUrl, int jumpType, String objId) {
        Log.i("开始跳转","url : " + jumpUrl + "jumpType : " + jumpType + "objId : " + objId);
        switch (jumpType) {
            case 0:// 链接
                // TextUtils.isEmpty is true for both null and "", so either one ends the case
                // without opening a web page.
                if (TextUtils.isEmpty(jumpUrl)) {
                    LogUtil.warn("url is null");
                    break;
                }
                WebViewActivity.start(context, jumpUrl);
                break;
            // This is the only case that builds its Intent here instead of calling a start helper
            // on the target screen.
            case 1:
                Intent intent = new Intent(context, ExpertsTalkBallActivity.class);
                // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called on a
                // non-Activity context such as the application context.
                if (!(context instanceof Activity)) {
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
                break;
            // Types 2 and 3 both open MemberActivity.
            case 2:
                MemberActivity.startMe(context);
                break;
            case 3:// 开通VIP会员
                MemberActivity.startMe(context);
                break;
            // Types 4 and 9 behave exactly like type 0: each opens jumpUrl in WebViewActivity when
            // it is not empty.
            case 4:
                if (TextUtils.isEmpty(jumpUrl)) {
                    LogUtil.warn("url is null");
                    break;
                }
                WebViewActivity.start(context, jumpUrl);
                break;
            case 5:// 球队状态页
                TeamStatusListActivity.startMe(context);
                break;
            case 6:// 冷门球队
                ColdTeamActivity.startMe(context);
                break;
            case 7:// 历史同赔
                HistorySameActivity.startMe(context);
                break;
            case 8:// 推送设置
                MessagePushActivity.startMe(context);
                break;
            case 9:
                if (TextUtils.isEmpty(jumpUrl)) {
                    LogUtil.warn("url is null");
                    break;
                }
                WebViewActivity.start(context, jumpUrl);
                break;
            case 10:// 方案详情
                if (TextUtils.isEmpty(objId)) {
                    LogUtil.warn("objId is null");
                    break;
                }
                SchemeDetailActivity.start(context, objId, false);
                break;
            case 11:// 比赛详情
                if (TextUtils.isEmpty(objId)) {
                    LogUtil.warn("objId is null");
                    break;
                }
                MatchDetailActivity.start(context, objId);
                break;
            case 12:// 专家详情
                if (TextUtils.isEmpty(objId)) {
                    LogUtil.warn("objId is null");
                    break;
                }
                ProfessorDetailActivity.start(context, objId);
                break;
            // Types 12 and 13 both open ProfessorDetailActivity with objId.
            case 13:// 用户详情
                if (TextUtils.isEmpty(objId)) {
                    LogUtil.warn("objId is null");
                    break;
                }
                ProfessorDetailActivity.start(context, objId);
                break;
            // Types 14 and 15 do nothing.
            case 14:
            case 15:
                break;
            case 16:// 大小盘
                BigSmallBallActivity.startMe(context);
                break;
            case 17:
                YpLimitActivity.startMe(context);
                break;
            case 18:// 盈亏情况
                ProfitAndLossActivity.startMe(context);
                break;
            // A break inside the nested switch leaves only that inner switch; the break after it
            // then ends the outer one.
            default:
                switch (jumpType) {
                    case 31:// 比赛详情
                        if (TextUtils.isEmpty(objId)) {
                            LogUtil.warn("objId is null");
                            break;
                        }
                        // Types 31 and 32 open the same match detail as type 11, but pass an extra
                        // 5 or 6 respectively.
                        MatchDetailActivity.start(context, objId, 5);
                        break;

                    case 32:// 比赛详情
                        if (TextUtils.isEmpty(objId)) {
                            LogUtil.warn("objId is null");
                            break;
                        }
                        MatchDetailActivity.start(context, objId, 6);
                        break;

                    case 33:// 链接跳转
                        // Unlike types 0, 4 and 9, an empty URL here is skipped without a warning.
                        if (!TextUtils.isEmpty(jumpUrl)) {
                            WebViewActivity.start(context, jumpUrl);
                        }
                        break;

                    case 34:
                        // Type 34 shows main page 4. It selects the page directly when already in
                        // MainActivity. From PushJumpActivity it reuses the static
                        // MainActivity.instance if one exists. In every other case it starts
                        // MainActivity on page 4.
                        if (context instanceof MainActivity) {
                            ((MainActivity) context).selectPage(4);
                            break;
                        }
                        if (context instanceof PushJumpActivity) {
                            MainActivity mainActivity = MainActivity.instance;
                            if (mainActivity != null) {
                                mainActivity.selectPage(4);
                                break;
                            }
                        }
                        MainActivity.startWithPage(context, 4);
                        break;
                    case 35:// 资讯
                        if (TextUtils.isEmpty(objId)) {
                            LogUtil.warn("newsId is null");
                            break;
                        }
                        // objId becomes the newId query parameter on the URL from the info.url
                        // config entry; for example, objId "88" gives that URL followed by
                        // "?newId=88".
                        WebViewActivity.start(context, SchemeConfig.getInfoUrl() + "?newId=" + objId);
                        break;
                    case 36:// 话题详情
                        if (TextUtils.isEmpty(objId)) {
                            LogUtil.warn("objId is null");
                            break;
                        }
                        TopicDetailActivity.start(context, objId, true);
                        break;
                    case 37:// 我的比赛战绩
                        GameDetailMyMatchRecordActivity.startMe(context);
                        break;
                    case 38:
                        if (TextUtils.isEmpty(objId)) {
                            LogUtil.warn("objId is null");
                            break;
                        }
                        UserVoiceListActivity.start(context, objId);
                        break;
                    case 39:// 回复列表
                        if (TextUtils.isEmpty(objId)) {
                            LogUtil.warn("objId is null");
                            break;
                        }
                        // For example, "a,b,7" opens the reply list with "a", "b" and 7. "a,b" is
                        // rejected with a warning. String.split drops trailing empty parts, so
                        // "a,b," is also rejected. The third part is passed to StringUtils.toInt
                        // with 0 as the second argument.
                        String[] objIds = objId.split(",");// objId 为逗号分隔的三段
                        if (objIds.length != 3) {
                            LogUtil.warn("objIds is not 3 length");
                            break;
                        }
                        ReplyListActivity.start(context, objIds[0], objIds[1], StringUtils.toInt(objIds[2], 0), true);
                        break;
                    case 40:
                        if (TextUtils.isEmpty(objId)) {
                            LogUtil.warn("objId is null");
                            break;
                        }
                        MineSchemeDetailActivity.start(context, objId);
                        break;
                    case 41:// 机器跟单
                        MineRobotActivity.startMe(context);
                        break;
                    case 42:// 充值
                        MineRechargeActivity.startMe(context);
                        break;
                    case 43:// 个人优惠卷
                        MineCouponActivity.startMe(context);
                        break;

                    case 44:
                        // Type 44 ignores jumpUrl and objId and always passes 4.
                        ModelMatchListActivity.start(context, 4);

                        break;

                    default:
                        break;
                }
                break;
        }
    }

    public static boolean requiresLogin(int jumpType) {
        // Only these three types consult needsPhoneBind; every other type returns false.
        int[] requiresList = new int[]{2, 3, 8};
        for (int i : requiresList) {
            if (jumpType == i) {
                return UserManage.needsPhoneBind();
            }
        }
        return false;
    }
}
