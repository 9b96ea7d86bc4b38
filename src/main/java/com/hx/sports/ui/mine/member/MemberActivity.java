/*
 * Shows a membership purchase screen where the user switches between two tiers, picks a price plan
 * and goes on to payment. onCreate binds the views and sets up a three-column privilege grid and a
 * four-column price grid. It then records the tier requested by the intent, fetches the user
 * profile followed by the tier info, and loads a banner notice on its own. Tier data is held in
 * vipInfo and svipInfo; switchVipType rebinds both grids and the card header from whichever one
 * svipSelected picks. selectPrice tracks the chosen plan index that buyVip reads when opening the
 * payment screen.
 */
package com.hx.sports.ui.mine.member;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.index.NoticeBean;
import com.hx.sports.api.bean.commonBean.index.UserVipLastInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPLevelInfoBean;
import com.hx.sports.api.bean.commonBean.index.VIPPriceBean;
import com.hx.sports.api.bean.commonBean.user.VipPrivilegeDescBean;
import com.hx.sports.api.bean.req.index.NoticeListReq;
import com.hx.sports.api.bean.req.index.VIPLevelInfoReq;
import com.hx.sports.api.bean.resp.index.NoticeListResp;
import com.hx.sports.api.bean.resp.index.VIPLevelInfoResp;
import com.hx.sports.api.bean.resp.user.GetUserInfoResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.api.image.ImageLoad;
import com.hx.sports.eventbus.VipPayEvent;
import com.hx.sports.manager.UserManage;
import com.hx.sports.manager.JumpRouter;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.common.RecyclerItemDecoration;
import com.hx.sports.ui.main.MainActivity;
import com.hx.sports.ui.pay.PayOrderActivity;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.widget.WJTextView;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MemberActivity extends BaseActivity {

	/**
	 * Indexed by month count, so entries 1 to 12 are used and slot 0 is never read, because
	 * formatMonths only indexes when the month is greater than zero.
	 */
	private static String[] monthNames = new String[] {
		"", "一个月","二个月","三个月","四个月","五个月","半年","七个月", "八个月","九个月","十个月", "十一个月", "一年"
	};

	@BindView(R.id.fanhui_back_btn)
	ImageButton fanhuiBackBtn;
	@BindView(R.id.member_card_btm_img)
	ImageView memberCardBtmImg;
	@BindView(R.id.member_card_top_name)
	TextView memberCardTopName;
	@BindView(R.id.member_card_top_desc)
	WJTextView memberCardTopDesc;
	@BindView(R.id.member_card_top_price)
	TextView memberCardTopPrice;
	@BindView(R.id.member_svip_btn)
	TextView memberSvipBtn;
	@BindView(R.id.member_svip_btm_line)
	View memberSvipBtmLine;
	@BindView(R.id.member_vip_btn)
	TextView memberVipBtn;
	@BindView(R.id.member_vip_btm_line)
	View memberVipBtmLine;
	@BindView(R.id.member_card_top_img)
	ImageView memberCardTopImg;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.price_recycle_view)
	RecyclerView priceRecycleView;
	@BindView(R.id.member_buy_imm)
	TextView memberBuyImm;
	@BindView(R.id.member_top_back_view)
	WJTextView memberTopBackView;
	@BindView(R.id.price_ad_image)
	ImageView priceAdImage;

	/**
	 * Privilege grid adapter, filled by bindVipInfo from the selected tier's privilege list.
	 */
	private BaseQuickAdapter<VipPrivilegeDescBean, BaseViewHolder> equityAdapter;
	/**
	 * Price plan adapter; the highlighted card is the one whose adapter position equals
	 * selectedIndex.
	 */
	private BaseQuickAdapter<VIPPriceBean, BaseViewHolder> priceAdapter;

	private GetUserInfoResp userInfo;

	/**
	 * Activity id taken from the ACT_ID extra and handed through to the payment screen unchanged;
	 * null when started via startMe or startWithType.
	 */
	private String actId;

	/**
	 * First banner notice from loadNoticeAd; a banner click jumps only after this is set.
	 */
	private NoticeBean noticeBean;

	/**
	 * Reads the tier chosen by svipSelected and its plan at selectedIndex, blocks invalid
	 * upgrades, then opens payment with the plan's ticket id, or an empty string when the plan has
	 * no ticket.
	 */
	private void buyVip() {
		VIPLevelInfoBean action = svipSelected ? svipInfo : vipInfo;
		VIPPriceBean priceBean = action != null ? action.getVipPriceBeanList().get(selectedIndex) : null;
		if (priceBean == null || action == null) {
			LogUtil.error("priceBean or vipLevelInfoBean is null");
			ToastUtil.getInstance().show("数据异常");
			return;
		}

		GetUserInfoResp userInfoResp = UserManage.getInstance().getUserInfo();

		if (userInfoResp != null) {
			// Downgrades are refused: for example, a user at level 4 pressing buy on the level 1
			// tier gets a toast and no payment screen.
			if (userInfoResp.getVipLevel() > action.getVipLevel()) {
				ToastUtil.getInstance().show("无法降级开通会员");
				return;
			} else if (userInfoResp.getVipLevel() != 0 && userInfoResp.getVipLevel() < (int) action.getVipLevel() && userVipLastInfo.getLastMoney() > priceBean.getVipPrice() ) {
				ToastUtil.getInstance().show("当前会员剩余权限可抵扣的价格大于此会员价格，为避免您的权益受损，请选择更高级的会员进行升级");
				return;
			}
		}

		PayOrderActivity.startForVip(this, priceBean, actId, action, userVipLastInfo, priceBean.getVipPriceTicketDto() != null ? priceBean.getVipPriceTicketDto().getTicketId() : "");
	}

	/**
	 * Each card shows the plan price minus its ticket value, clamped at zero. The coupon badge and
	 * the struck original price appear only when there is a ticket.
	 */
	private void initPriceAdapter() {
		priceAdapter = new BaseQuickAdapter<VIPPriceBean, BaseViewHolder>(R.layout.item_member_vip_price_card) {
			@Override
			protected void convert(BaseViewHolder helper, VIPPriceBean item) {
				boolean isSelected = helper.getAdapterPosition() == getSelectedIndex();
				String colorStr = isSelected ? (svipSelected ? "#FFFFFF" : "#FFFFFF") : (svipSelected ? "#4C4845" : "#CDA767");
				int color = Color.parseColor(colorStr);
				double ticketValue = (item.getVipPriceTicketDto() != null ) ? item.getVipPriceTicketDto().getTicketUseMoney() : 0;

				// Example: price 30 with a 35 ticket gives -5, which is clamped to 0.00; price 30
				// with no ticket stays 30.
				double axualValue = item.getVipPrice() - ticketValue;
				if (axualValue < 0) {
					axualValue = 0.00;
				}

				helper.setText(R.id.member_vip_price_card_price, StringUtils.formatMoney(axualValue));
				helper.setText(R.id.member_vip_price_card_month, formatMonths(item.getVipMonth()));
				helper.setGone(R.id.member_vip_price_card_canpou, ticketValue != 0.00);
				helper.setGone(R.id.member_vip_price_choose, false);
				helper.setGone(R.id.member_vip_price_ori_back, ticketValue != 0.00);
				helper.setText(R.id.member_vip_price_ori_price, StringUtils.formatMoney(item.getVipPrice()));

				WJTextView back = helper.getView(R.id.member_vip_price_card_back);
				back.setSolidColor(Color.parseColor(isSelected ? "#FBF5DC" : "#FFFFFF"));
				back.setBorderColor(Color.parseColor(isSelected ? "#D4C68D" : "#BFBFBF"));
			}
		};
		// A tap on a different card updates selectedIndex and the header price, then refreshes
		// every card so the old and the new selection both repaint their highlight.
		priceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				if (position != getSelectedIndex()) {
					selectPrice(position);
					priceAdapter.notifyDataSetChanged();
				}
			}
		});
		priceRecycleView.setNestedScrollingEnabled(false);
		// Four plans per row, with a spacing decoration built for the same column count.
		GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
		priceRecycleView.addItemDecoration(new RecyclerItemDecoration(20, 4));
		priceRecycleView.setLayoutManager(layoutManager);
		priceRecycleView.setAdapter(priceAdapter);
	}

	/**
	 * Each privilege cell shows a title, a description and an icon loaded from the bean's URL,
	 * three per row.
	 */
	private void initEquityAdapter() {
		equityAdapter = new BaseQuickAdapter<VipPrivilegeDescBean, BaseViewHolder>(R.layout.item_member_vip_equity_card) {
			@Override
			protected void convert(BaseViewHolder helper, VipPrivilegeDescBean item) {

				helper.setText(R.id.member_vip_card_equity_title, item.getTitle())
						.setText(R.id.member_vip_card_equity_content, item.getDesc());
				ImageView view = helper.getView(R.id.member_vip_card_equity_img);
				ImageLoad.loadImage(getBaseContext(), item.getIcon(), view);
			}
		};

		GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
		recyclerView.addItemDecoration(new RecyclerItemDecoration(15, 3));
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setNestedScrollingEnabled(false);
		recyclerView.setAdapter(equityAdapter);
	}

	/**
	 * Tier info for levels 1 and 4, stored by loadVipInfo; both stay null until that request
	 * succeeds.
	 */
	private VIPLevelInfoBean vipInfo;
	private VIPLevelInfoBean svipInfo;

	/**
	 * Shows a progress dialog, fetches the user profile, then chains the tier info request for the
	 * current user id with type -1. On success it stores the remaining credit and both tiers, then
	 * reapplies the current tier.
	 */
	private void loadVipInfo() {
		showProgressDialog();
		addSubscription(UserManage.getInstance().fetchUserInfo()
				.subscribeOn(Schedulers.io())
				.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
				.flatMap(new Func1<GetUserInfoResp, Observable<VIPLevelInfoResp>>() {
					@Override
					public Observable<VIPLevelInfoResp> call(GetUserInfoResp getUserInfoResp) {
						LogUtil.debug("getUserInfoResp:" + getUserInfoResp);
						MemberActivity.this.userInfo = getUserInfoResp;
						VIPLevelInfoReq levelInfoReq = new VIPLevelInfoReq();
						levelInfoReq.setUserId(UserManage.getInstance().getUserId());
						levelInfoReq.setType(-1);
						// Because observeOn sits before flatMap and this inner request subscribes
						// on io, onNext can arrive on a background thread, so the UI work below is
						// posted with runOnUiThread.
						return Api.ins().getHomePageAPI().getVIPLevelInfo(levelInfoReq)
								.subscribeOn(Schedulers.io());
					}
				})
				.subscribe(new Subscriber<VIPLevelInfoResp>() {
					@Override
					public void onNext(VIPLevelInfoResp vipLevelInfoResp) {
						LogUtil.debug("vipLevelInfoResp:" + vipLevelInfoResp);
						userVipLastInfo = vipLevelInfoResp.getUserVipLastInfo();
						for (VIPLevelInfoBean info :
								vipLevelInfoResp.getVipLevelInfos()) {
							// 1: VIP, 4: SVIP
							if (info.getVipLevel() == 1) {
								vipInfo = info;
							} else if (info.getVipLevel() == 4) {
								svipInfo = info;
							}
						}
						// The screen is rebound only when both tiers came back; otherwise it stays
						// unbound, and buyVip reports a data error.
						if (vipInfo != null && svipInfo != null) {
							runOnUiThread(new Runnable() {
								@Override
								public void run() {
									switchVipType(svipSelected);
								}
							});
						}
						dismissDialog();
					}

					@Override
					public void onError(Throwable e) {
						LogUtil.logException(e);
						if (e instanceof ServerError) {
							ToastUtil.getInstance().show(((ServerError) e).getMsg());
						}
						try {
							dismissDialog();
						} catch (Exception exception) {
							LogUtil.logException(exception);
						}
						dismissDialog();
					}

					@Override
					public void onCompleted() {

					}
				}));
	}

	/**
	 * Opens the screen on the level 4 tier with no activity id.
	 */
	public static void startMe(Context ctx) {
		MemberActivity.launch(ctx, null, true);
	}
	/**
	 * Remaining-credit info from the tier response, compared against the plan price in buyVip.
	 */
	private UserVipLastInfoBean userVipLastInfo;

	public int getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * Requests notices of type 11. The first one becomes the banner above the price grid and is
	 * kept for clicks; an empty or null list hides the banner.
	 */
	public void loadNoticeAd() {
		NoticeListReq req = new NoticeListReq();
		req.setType(11);
		addSubscription(Api.ins().getHomePageAPI().getNoticeList(req)
			.subscribeOn(Schedulers.io())
			.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
			.subscribe(new Subscriber<NoticeListResp>() {
				@Override
				public void onNext(NoticeListResp o) {
					LogUtil.debug("NoticeListResp" + o.toString());
					if (o.getNoticeBeanList() != null
						&& o.getNoticeBeanList().size() > 0) {
						NoticeBean noticeBean = o.getNoticeBeanList().get(0);
						ImageLoad.loadImage(MemberActivity.this, noticeBean.getThumbPicUrl(), priceAdImage);
						MemberActivity.this.noticeBean = noticeBean;
						priceAdImage.setVisibility(View.VISIBLE);
					} else {
						priceAdImage.setVisibility(View.GONE);
					}
				}

				@Override
				public void onError(Throwable e) {
					LogUtil.logException(e);
				}

				@Override
				public void onCompleted() {

				}
			})
		);
	}

	/**
	 * When opened with the FROM_WEB extra, back goes to MainActivity with CLEAR_TOP and finishes
	 * this screen instead of the default back handling.
	 */
	@Override
	protected void onBackBtnClick() {
		boolean fromWebPage = getIntent().getBooleanExtra("FROM_WEB", false);
		if (fromWebPage) {
			Intent intent = new Intent(this, MainActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		} else {
			super.onBackBtnClick();
		}

	}

	/**
	 * The adapters must exist before any tier binding. The early switchVipType call only records
	 * the requested tier, because no tier data is loaded yet; loadVipInfo reapplies it once data
	 * arrives.
	 */
	protected void onCreate(Bundle b) {
		super.onCreate(b);

		setContentView(R.layout.activity_member);
		ButterKnife.bind(this);
		transparentStatusBar(true);

		actId = getIntent().getStringExtra("ACT_ID");

		initEquityAdapter();
		initPriceAdapter();

		switchVipType(getIntent().getBooleanExtra("KEY_IS_SVIP", false));
		loadVipInfo();

		loadNoticeAd();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Closes the progress dialog on any pay result, and finishes the screen only on success.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onVIPPayEvent(VipPayEvent vipPayEvent) {
		LogUtil.debug("vip event:" + vipPayEvent);
		dismissDialog();
		if (vipPayEvent.isSuccess()) {
			finish();
		}
	}


	/**
	 * Routes the back, buy, tier tab and banner clicks; a banner click does nothing until a notice
	 * has loaded.
	 */
	@OnClick({R.id.fanhui_back_btn, R.id.member_buy_imm, R.id.member_vip_btn, R.id.member_svip_btn, R.id.price_ad_image})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.fanhui_back_btn:
				onBackBtnClick();
				break;
			case R.id.member_buy_imm:
				buyVip();
				break;
			case R.id.member_vip_btn:
				switchVipType(false);
				break;
			case R.id.member_svip_btn:
				switchVipType(true);
				break;
			case R.id.price_ad_image:
				if (noticeBean != null) {
					JumpRouter.jump(this, noticeBean.getHref(), noticeBean.getHrefType(), noticeBean.getObjId());
				}
				break;
		}
	}

	/**
	 * true means the level 4 tier is shown and bought, false the level 1 tier.
	 */
	private boolean svipSelected;
	/**
	 * Position in the current tier's price list; bindVipInfo resets it each time the tier changes.
	 */
	private int selectedIndex;

	/**
	 * Picks its data from svipSelected but its visuals from isSvip, so callers pass svipSelected
	 * to keep the two in line. The bottom card shows the other tier's image, and the header price
	 * is the undiscounted plan price.
	 */
	private void updateCardView(boolean isSvip) {


		VIPLevelInfoBean vipLevelInfoBean = svipSelected ? svipInfo : vipInfo;
		if (vipLevelInfoBean == null) {
			return;
		}


		memberCardBtmImg.setImageResource(isSvip ? R.mipmap.member_card_vip : R.mipmap.member_card_svip);
		memberCardTopImg.setImageResource(isSvip ? R.mipmap.member_card_svip : R.mipmap.member_card_vip);
		memberCardTopName.setText(isSvip ? "至尊VIP" : "普通VIP");

		String privilegeDescStr = StringUtils.join(vipLevelInfoBean.getVipPrivilegeDescList(), " ");
		memberCardTopDesc.setText(privilegeDescStr);
		memberCardTopDesc.setTextColor(Color.parseColor(isSvip ? "#DED094" : "#595543"));
		memberCardTopDesc.setSolidColor(Color.parseColor(isSvip ? "#BF8F2B" : "#D2C697"));
		memberCardTopDesc.setVisibility(StringUtils.isEmpty(privilegeDescStr) ? View.GONE : View.VISIBLE);
		VIPPriceBean priceBean = vipLevelInfoBean.getVipPriceBeanList().get(selectedIndex);

		memberCardTopPrice.setText(StringUtils.formatMoney(priceBean.getVipPrice()));
		memberSvipBtn.setTextColor(Color.parseColor(isSvip ? "#FE9039" : "#333333"));
		memberSvipBtmLine.setVisibility(isSvip ? View.VISIBLE : View.INVISIBLE);
		memberVipBtn.setTextColor(Color.parseColor(isSvip ? "#333333" : "#FE9039"));
		memberVipBtmLine.setVisibility(isSvip ? View.INVISIBLE : View.VISIBLE);
	}

	/**
	 * Needs the current tier info to be non-null and pos to be within its price list. It is called
	 * from bindVipInfo and from price card taps.
	 */
	public void selectPrice(int pos) {
		this.selectedIndex = pos;
		VIPLevelInfoBean vipLevelInfoBean = svipSelected ? svipInfo : vipInfo;
		VIPPriceBean priceBean = vipLevelInfoBean.getVipPriceBeanList().get(pos);
		memberCardTopPrice.setText(StringUtils.formatMoney(priceBean.getVipPrice()));
	}


	public static void startWithType(Context context, boolean svip) {
		launch(context, null, svip);
	}

	/**
	 * FLAG_ACTIVITY_NEW_TASK is added when the context is not an Activity, which Android requires
	 * for startActivity from such contexts.
	 */
	public static void launch(Context context, String actId, boolean svip) {
		Intent i = new Intent(context, MemberActivity.class);
		i.putExtra("ACT_ID", actId);
		i.putExtra("KEY_IS_SVIP", svip);
		if (!(context instanceof Activity)) {
			i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(i);
	}

	/**
	 * Loads the tier's privileges and plans and preselects the second plan when there is more than
	 * one (three plans gives index 1). It then labels the buy button from the user's level against
	 * the tier's level.
	 */
	private void bindVipInfo(VIPLevelInfoBean action) {
		if (action == null) {
			return;
		}
		equityAdapter.setNewData(action.getVipPrivilegeBeanList());

		List<VIPPriceBean> priceBeans = action.getVipPriceBeanList();
		priceAdapter.setNewData(priceBeans);
		// The adapter binds cards on its next layout pass, so the highlight reflects the index set
		// here.
		if (priceBeans.size() > 1) {
			selectPrice(1);
		} else {
			selectPrice(0);
		}

		GetUserInfoResp userInfoResp = UserManage.getInstance().getUserInfo();

		if (userInfoResp != null) {
			// Level 0 or a level above this tier shows the open label, a lower level shows
			// upgrade, and an equal level shows renew.
			if (userInfoResp.getVipLevel() == 0) {
				memberBuyImm.setText("立即开通");
			} else if (userInfoResp.getVipLevel() < action.getVipLevel()) {
				memberBuyImm.setText("升级会员");
			} else if (userInfoResp.getVipLevel() == action.getVipLevel()) {
				memberBuyImm.setText("立即续费");
			} else if (userInfoResp.getVipLevel() > action.getVipLevel()) {
				memberBuyImm.setText("立即开通");
			}
		}


	}

	/**
	 * 1 to 12 use the table, a negative value means days (-7 gives "7天"), and 0 or anything above
	 * 12 falls through to "N个月" (24 gives "24个月").
	 */
	private String formatMonths(Integer month) {
		if (month < monthNames.length && month > 0) {
			return monthNames[month];
		} else if (month < 0) {
			return (-month ) + "天";
		}
		return  month + "个月";
	}


	/**
	 * bindVipInfo runs first because it resets selectedIndex, which updateCardView then reads for
	 * the header price.
	 */
	public void switchVipType(boolean isSvip) {
		svipSelected = isSvip;
		VIPLevelInfoBean action = svipSelected ? svipInfo : vipInfo;
		bindVipInfo(action);
		updateCardView(svipSelected);
	}

}
