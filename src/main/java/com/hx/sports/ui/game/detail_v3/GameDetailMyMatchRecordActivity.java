/*
 * Shows a user's voice comments for a match. A header card lets the user play, seek, delete or
 * submit a locally recorded draft, whose path, length and match come from the "mUserRecord"
 * preferences. Below it, a paged list shows the history of submitted voices with their review
 * state. onCreate reads the match, builds the header, wires pull-to-refresh and the list, and then
 * starts a refresh that loads page 1. Each load either replaces the list (page 1) or appends to
 * it, and it updates the header's remaining-submission count. Submitting uploads the file,
 * registers it with the match API, clears the draft and reloads the history.
 */
package com.hx.sports.ui.game.detail_v3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hx.sports.R;
import com.hx.sports.api.Api;
import com.hx.sports.api.bean.commonBean.match.MatchListBean;
import com.hx.sports.api.bean.commonBean.match.MatchRecordHistoryVoiceBean;
import com.hx.sports.api.bean.req.match.MatchAddVoiceReq;
import com.hx.sports.api.bean.req.match.MatchRecordHistoryVoiceReq;
import com.hx.sports.api.bean.resp.UploadResp;
import com.hx.sports.api.bean.resp.match.MatchAddVoiceResp;
import com.hx.sports.api.bean.resp.match.MatchRecordHistoryVoiceResp;
import com.hx.sports.api.exception.ServerError;
import com.hx.sports.ui.base.BaseActivity;
import com.hx.sports.ui.home.experts.UserVoiceListActivity;
import com.hx.sports.util.AudioController;
import com.hx.sports.util.DateUtil;
import com.hx.sports.util.JsonUtil;
import com.hx.sports.util.LogUtil;
import com.hx.sports.util.StatReporter;
import com.hx.sports.util.StringUtils;
import com.hx.sports.util.ToastUtil;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的语音点评页面
 */
public class GameDetailMyMatchRecordActivity extends BaseActivity {

	@BindView(R.id.refresh_layout)
	BGARefreshLayout refreshLayout;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.nav_right_btn)
	TextView navRightBtn;

	/**
	 * Adapter for the history rows. The draft header is added as its header view, so adapter
	 * positions are shifted by the header count.
	 */
	private BaseQuickAdapter<MatchRecordHistoryVoiceBean, BaseViewHolder> adapter;
	View headerView;
	/**
	 * 1-based page number of the history request. It is reset to 1 on refresh, raised before a
	 * load-more, and lowered again if that load fails.
	 */
	Integer pageIndex = 1;
	/**
	 * Recomputed after each successful load. Once it is true, load-more requests are refused.
	 */
	private boolean noMorePages;
	private String matchId;
	private MatchListBean matchInfo;

	public static void startMe(Context ctx) {
		Intent intent = new Intent(ctx, GameDetailMyMatchRecordActivity.class);
		// A non-activity context has no task to join, so the intent needs NEW_TASK to start.
		if (!(ctx instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		ctx.startActivity(intent);
	}

	private HeaderHelper headerHelper;

	public void setupRecyclerView() {

		adapter = new BaseQuickAdapter<MatchRecordHistoryVoiceBean, BaseViewHolder>(R.layout.item_match_my_record) {
			@Override
			protected void convert(BaseViewHolder helper, MatchRecordHistoryVoiceBean item) {
				int statusColor = Color.parseColor("#298BCC");
				String status;
				// Statuses 1 and 2 get their own label and color. Any other value shows as pending
				// in the default color.
				if (item.getStatus() == 1) {
					statusColor = Color.parseColor("#16B550");
					status = "审核通过";
				} else if (item.getStatus() == 2) {
					statusColor = Color.parseColor("#E62E2E");
					status = "审核驳回";
				} else {
					status = "待审核";
				}
				// voiceSecond holds whole seconds and is parsed with a default of 0. For 125
				// seconds, min = 2 and sec = 5, which gives 02:05.
				Integer duration     = StringUtils.toInteger(item.getVoiceSecond(), 0);
				Integer durationMin  = (int) Math.floor(1.0 * duration / 60 );
				Integer durationSec  = duration % 60;

				// setGone(id, true) shows a view and false hides it, so the listen and like counts
				// appear only on approved rows, and the top badge only when top is 1. The bottom
				// view is hidden on the last data row only. With one header and three items, the
				// last row has adapter position 3, and 3 - 1 equals size - 1 = 2.
				helper.setText(R.id.item_match_my_record_team, item.getHomeTeamName() + "  VS  " + item.getGuestTeamName())
						.setText(R.id.item_match_my_record_time, DateUtil.format(item.getCreateTime(), "yyyy-MM-dd"))
						.setText(R.id.item_match_my_record_listen, "" + item.getListenNum())
						.setText(R.id.item_match_my_record_praise, "" + item.getLikeNum())
						.setGone(R.id.item_match_my_record_listen, item.getStatus()==1)
						.setGone(R.id.item_match_my_record_praise, item.getStatus()==1)
						.setText(R.id.item_match_my_record_long, String.format("%02d:%02d", durationMin, durationSec))
						.setGone(R.id.item_match_my_record_top, item.getTop() == 1)
						.setText(R.id.item_match_my_record_status, status)
						.setTextColor(R.id.item_match_my_record_status, statusColor)
						.setGone(R.id.item_match_my_record_btm, helper.getAdapterPosition() - adapter.getHeaderLayoutCount() != adapter.getData().size() - 1);
			}
		};
		GameDetailMyMatchRecordActivity ctx = this;
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// The row's match id opens that match's voice list.
				MatchRecordHistoryVoiceBean item = (MatchRecordHistoryVoiceBean)adapter.getData().get(position);
                UserVoiceListActivity.start((Activity)ctx, item.getMatchId());
			}
		});
		// headerView must already have been inflated by onCreate before this runs.
		adapter.addHeaderView(headerView);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
		recyclerView.setLayoutManager(layoutManager);
		adapter.bindToRecyclerView(recyclerView);
	}

	public void setupRefreshLayout() {

		cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder =
				new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getBaseContext(), true);
		refreshLayout.setRefreshViewHolder(refreshViewHolder);
		refreshLayout.setDelegate(new BGARefreshLayout.BGARefreshLayoutDelegate() {
			@Override
			public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
				LogUtil.d("refresh ..");
				pageIndex = 1;
				loadHistory();
			}

			@Override
			public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
				LogUtil.d("load more ..");
				// Returning false tells the layout that no load started, so it does not enter the
				// loading-more state.
				if (noMorePages) {
					return false;
				}
				// The page is advanced before the request. loadHistory reads pageIndex both to
				// build the request and, when the reply arrives, to choose between replacing and
				// appending.
				pageIndex++;
				loadHistory();
				return true;
			}
		});

	}

	public void loadHistory() {

		MatchRecordHistoryVoiceReq req = new MatchRecordHistoryVoiceReq();
		req.setMatchId(matchId);
		req.setFrom(pageIndex);
		// Pages hold 10 items; the total reported by the server decides when paging stops.
		req.setSize(10);
		req.setStatus(-1);
		Subscription subscription = Api.ins().getMatchAPI().myHistoryVoice(req)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new rx.Subscriber<MatchRecordHistoryVoiceResp>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable error) {
						LogUtil.e(error);
						if (error instanceof ServerError) {
							ToastUtil.getInstance().show(((ServerError) error).getMsg());
						}
						// Undoing the load-more increment lets the next attempt request the same
						// page again. Page 1 is never lowered.
						if (pageIndex > 1) {
							pageIndex--;
						}
						// All loading indicators are stopped on failure too; otherwise the refresh
						// or load-more state would stay shown.
						refreshLayout.endRefreshing();
						refreshLayout.endLoadingMore();
						adapter.loadMoreComplete();
					}

					@Override
					public void onNext(MatchRecordHistoryVoiceResp resp) {

						refreshLayout.endRefreshing();
						refreshLayout.endLoadingMore();
						adapter.loadMoreComplete();

						// Uses the list size before this page is added, or 0 on page 1 because
						// that page replaces the list. With a total of 12, page 1 brings 10 and 12
						// <= 0 + 10 is false. Page 2 then brings 2 onto the 10, 12 <= 12 is true,
						// and load-more is switched off.
						noMorePages = resp.getTotal() <= (pageIndex == 1 ? 0 : adapter.getData().size()) + resp.getUserMatchVoiceBeanList().size();
						adapter.setEnableLoadMore(!noMorePages);

						if (pageIndex == 1) {
							adapter.setNewData(resp.getUserMatchVoiceBeanList());
						} else {
							adapter.addData((Collection<MatchRecordHistoryVoiceBean>) resp.getUserMatchVoiceBeanList());
						}
						// The history title bar is shown only while at least one row exists.
						if (adapter.getData().size() == 0) {
							headerHelper.headerMatchMyRecordTitleBg.setVisibility(View.GONE);
						} else {
							headerHelper.headerMatchMyRecordTitleBg.setVisibility(View.VISIBLE);
						}
						showEmptyView();
						// The server's remaining-submission count feeds the header's commit check,
						// and it is refreshed on every successful page.
						headerHelper.updateRemainingCommits(resp.getCanSubmitNun());

					}
				});
		addSubscription(subscription);
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_match_my_record);
		ButterKnife.bind(this);
		setTitle("我的语音点评");

		this.initBackBtn();

		navRightBtn.setText("悬赏列表");
		navRightBtn.setVisibility(View.VISIBLE);

		// The same preference file holds the draft, and its extra_data JSON names the match. If no
		// match is parsed, matchId stays null and the request carries no match id.
		SharedPreferences sharedPreferences = getSharedPreferences("mUserRecord", MODE_PRIVATE);

		this.matchInfo = JsonUtil.parseObject(
				sharedPreferences.getString("extra_data", ""), MatchListBean.class);
		if (this.matchInfo != null) {
			this.matchId = matchInfo.getMatchId();
		}

		// The header must be inflated and bound before setupRecyclerView, which adds it to the
		// adapter, and before any load, because the reply writes to headerHelper.
		headerView   = LayoutInflater.from(getBaseContext()).inflate(R.layout.header_match_my_record, null);
		headerHelper = new HeaderHelper(this, headerView);

		setupRefreshLayout();
		setupRecyclerView();
		// beginRefreshing triggers the delegate set above, which loads page 1. Both the delegate
		// and the adapter must exist by this point.
		refreshLayout.beginRefreshing();

        StatReporter.trackEvent(this, "我的语音点评页面", "我的语音点评页面");

	}

	/**
	 * Only the nav button routes here; the header buttons go to HeaderHelper's own handler.
	 */
	@OnClick({R.id.nav_right_btn})
	public void onViewClicked() {
		startActivity(new Intent(this, GameDetailVoiceCollectActivity.class));
	}

	@Override
	protected void onDestroy() {
		// The draft's playback and its progress tick end with the screen.
		if (headerHelper.voicePlayer != null) {
			headerHelper.voicePlayer.onPlaybackFinished(true);
			headerHelper.voicePlayer.shutdown();
		}
		super.onDestroy();
	}

	public void showEmptyView() {

		// The empty-list view is set only when the draft card is hidden.
		if (headerHelper.headerMatchMyRecordContentBg.getVisibility() == View.GONE) {
			View emptyView = LayoutInflater.from(this).inflate(R.layout.item_layout_empty_view, null);
			TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
			emptyText.setText("当前没有语音提交记录");
			adapter.setEmptyView(emptyView);
		}

	}

	/**
	 * Header 管理类
	 */
	public static class HeaderHelper {

		private GameDetailMyMatchRecordActivity activity;
		/**
		 * Null when no draft was found at construction. The play button creates one on demand, and
		 * onDestroy checks for null.
		 */
		AudioController voicePlayer;
		private MatchListBean matchInfo;
		private String audioPath;
		/**
		 * Submissions left today, as last reported by the server; a value of 0 blocks the commit
		 * button. It stays 0 until the first history load succeeds.
		 */
		private int remainingCommits = 0;
		/**
		 * Draft length in milliseconds. It is the seek bar maximum and the cap for forward skips.
		 */
		private int durationMs = 0;

		@BindView(R.id.header_match_my_record_team)    TextView headerMatchMyRecordTeam;
		@BindView(R.id.header_match_my_record_time)    TextView headerMatchMyRecordTime;
		@BindView(R.id.header_match_my_record_progress) SeekBar headerMatchMyRecordProgress;
		@BindView(R.id.header_match_my_record_long_left) TextView headerMatchMyRecordLongLeft;
		@BindView(R.id.header_match_my_record_long_right) TextView headerMatchMyRecordLongRight;
		@BindView(R.id.header_match_my_record_commit_count) TextView headerMatchMyRecordCommitCount;
		@BindView(R.id.header_match_my_record_delete) Button headerMatchMyRecordDelete;
		@BindView(R.id.header_match_my_record_reduce_second) ImageButton headerMatchMyRecordReduceSecond;
		@BindView(R.id.header_match_my_record_play) ImageButton headerMatchMyRecordPlay;
		@BindView(R.id.header_match_my_add_second) ImageButton headerMatchMyAddSecond;
		@BindView(R.id.header_match_my_record_commit) Button headerMatchMyRecordCommit;
		@BindView(R.id.header_match_my_record_content_bg) CardView headerMatchMyRecordContentBg;
		@BindView(R.id.header_match_my_record_title_bg) FrameLayout headerMatchMyRecordTitleBg;

		public HeaderHelper(GameDetailMyMatchRecordActivity activity, View headerView) {

			this.activity = activity;
			ButterKnife.bind(this, headerView);

			// matchInfo is still unset here, so the card starts hidden and is shown below only if
			// a draft is found.
			if (this.matchInfo == null) {
				headerMatchMyRecordContentBg.setVisibility(View.GONE);
			}

			SharedPreferences sharedPreferences = activity.getSharedPreferences("mUserRecord", MODE_PRIVATE);
			this.audioPath = sharedPreferences.getString("audio_path", "");
			this.matchInfo = JsonUtil.parseObject(sharedPreferences.getString("extra_data", ""), MatchListBean.class);

			// A draft needs both a saved audio path and a parsed match. Without either, the card
			// stays hidden and no player or seek listener is set up.
			if (StringUtils.isEmpty(this.audioPath) || this.matchInfo == null) {

				headerMatchMyRecordContentBg.setVisibility(View.GONE);
				return;
			} else {
				headerMatchMyRecordContentBg.setVisibility(View.VISIBLE);
			}

			headerMatchMyRecordTeam.setText(
					Html.fromHtml(
							  matchInfo.getHomeTeamName()
							+ "<font color='#999999'>  VS  </font>"
							+ matchInfo.getGuestTeamName()
					)
			);

			// The stored length is a long under the key elpased; it is narrowed to int
			// milliseconds.
			this.durationMs = (int)sharedPreferences.getLong("elpased", 0);

			this.voicePlayer = new AudioController();

			// Event codes from the controller drive the play icon and the time labels. Codes other
			// than 5, 6 and 7 are ignored.
			this.voicePlayer.setOnRecordEventListener(new AudioController.RecordEventListener() {
				@Override
				public void onRecordEvent(int event) {
					switch (event) {
						case 5:
							headerMatchMyRecordPlay.setImageResource(R.mipmap.match_record_play);
							break;
						case 6:
							headerMatchMyRecordPlay.setImageResource(R.mipmap.match_record_play);
							ToastUtil.getInstance().show("播放失败");
							break;
						case 7:
							// 播放进度变化时同步进度条和时长
							LogUtil.d("PLAY_TIME_CHANGE PLAY_TIME_CHANGE");
							// Each tick reads the position, moves the bar and both labels, and
							// schedules the next tick. With durationMs 15000 and a position of
							// 4000, the labels read 00:04 and -00:11.
							int currentDuration = voicePlayer.getPlayPosition();
							voicePlayer.seekTo(currentDuration);
							headerMatchMyRecordProgress.setProgress(currentDuration);
							voicePlayer.cancelProgressTick();
							headerMatchMyRecordLongLeft.setText(formatDuration(currentDuration));
							headerMatchMyRecordLongRight.setText("-" + formatDuration(durationMs - currentDuration));
							voicePlayer.scheduleProgressTick();
							break;
						default:
							break;
					}
				}
			});

			headerMatchMyRecordLongRight.setText("-" + formatDuration(durationMs));
			headerMatchMyRecordProgress.setMax(durationMs);
			// The seek bar counts milliseconds, to match durationMs and the player position.
			headerMatchMyRecordProgress.setOnSeekBarChangeListener(
					new SeekBar.OnSeekBarChangeListener() {
						@Override
						public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
							// Only user drags seek here. setProgress calls from the tick and the
							// skip buttons arrive with fromUser false and do nothing.
							if (voicePlayer.player != null && fromUser) {
								voicePlayer.seekTo((int)progress);
								voicePlayer.cancelProgressTick();
								int currentDuration = voicePlayer.getPlayPosition();
								headerMatchMyRecordLongLeft.setText(formatDuration(currentDuration));
								headerMatchMyRecordLongRight.setText("-" + formatDuration(durationMs - currentDuration));
								voicePlayer.scheduleProgressTick();
							} else if (fromUser && voicePlayer.player == null) {
								voicePlayer.preparePlaybackAt(audioPath, progress);
								voicePlayer.scheduleProgressTick();
							}
						}

						@Override
						public void onStartTrackingTouch(SeekBar seekBar) {
							// Stopping the tick while the thumb is held keeps the tick from moving
							// the bar under the finger.
							if (voicePlayer.player != null) {
								voicePlayer.cancelProgressTick();
							}
						}

						@Override
						public void onStopTrackingTouch(SeekBar seekBar) {
							if (voicePlayer.player != null) {
								voicePlayer.seekTo((int)seekBar.getProgress());
								voicePlayer.cancelProgressTick();
								int currentDuration = voicePlayer.getPlayPosition();
								headerMatchMyRecordLongLeft.setText(formatDuration(currentDuration));
								headerMatchMyRecordLongRight.setText("-" + formatDuration(durationMs - currentDuration));
								voicePlayer.scheduleProgressTick();
							}
						}
					}
			);
		}

		@OnClick({
				R.id.header_match_my_record_delete,
				R.id.header_match_my_record_reduce_second,
				R.id.header_match_my_record_play,
				R.id.header_match_my_add_second,
				R.id.header_match_my_record_commit,
		})
		public void onViewClicked(View view) {
			switch (view.getId()) {
				case R.id.header_match_my_record_commit:

					// The count comes from the last history load or submit reply; only a value of
					// exactly 0 stops the dialog.
					if (this.remainingCommits == 0) {
						ToastUtil.getInstance().show("今日提交次数已打上线");
						return;
					}

					Spanned message = Html.fromHtml(
							"确定要将这条语言提交审核吗？"
							+ "<br>"
							+ "今天还可提交"
							+ "<font color='#FFBB32'>" + this.remainingCommits + "</font>"
							+ "次，超过将无法提交"
					);
					MaterialDialog.Builder builder = new MaterialDialog.Builder(this.activity);
					builder.title("确认提交")
                            .content(message)
                            .positiveText("确定")
                            .negativeText("取消")
							.cancelable(true)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
									// Confirming starts the upload-then-submit chain. The count is
									// not lowered locally but replaced from the server's reply.
									uploadVoice();

								}
							})
							.show();
					break;
				case R.id.header_match_my_add_second:
					// Skips forward 5 seconds, capped at the draft length. At 12000 of 15000 it
					// goes to 15000; at 3000 it goes to 8000.
					int currentDuration = (int)voicePlayer.getPlayPosition();
					currentDuration += (5 * 1000);
					currentDuration = currentDuration >= this.durationMs ? this.durationMs : currentDuration;
					if (voicePlayer.player != null) {
						headerMatchMyRecordProgress.setProgress(currentDuration);
					} else if (voicePlayer.player == null) {
						voicePlayer.preparePlaybackAt(audioPath, currentDuration);
					}
					voicePlayer.seekTo(currentDuration);
					return;
				case R.id.header_match_my_record_play:

					if (this.voicePlayer == null) {
						this.voicePlayer = new AudioController();
					}

					// A tap while playing pauses, keeping the player and its position for a later
					// resume.
					if (this.voicePlayer.isPlaying()) {
						this.voicePlayer.pausePlayback();
						headerMatchMyRecordPlay.setImageResource(R.mipmap.match_record_play);
						return;
					}

					if (voicePlayer.player != null) {
						// Resumes only from a position strictly inside the draft. At 0 or at the
						// end, playAsync is called with the file again.
						if (voicePlayer.getPlayPosition() > 0
								&& voicePlayer.getPlayPosition() < durationMs ) {
							voicePlayer.resumePlayback();
						} else {
							voicePlayer.playAsync(this.audioPath);
						}
					} else {
						voicePlayer.playAsync(this.audioPath);
					}

					headerMatchMyRecordPlay.setImageResource(R.mipmap.match_record_play_pause);
					return;
				// Skips back 5 seconds, not below 0, and only when a player exists: at 3000 it
				// goes to 0.
				case R.id.header_match_my_record_reduce_second:
					if (voicePlayer.player != null) {
						int currentDuration1 = (int)voicePlayer.getPlayPosition();
						currentDuration1 -= (5 * 1000);
						currentDuration1 = currentDuration1 <= 0 ? 0 : currentDuration1;
						headerMatchMyRecordProgress.setProgress(currentDuration1);
						voicePlayer.seekTo(currentDuration1);
					}
					return;
				case R.id.header_match_my_record_delete:

					builder = new MaterialDialog.Builder(this.activity);
					builder.title("确认删除")
							.content("确定要删除这条语言吗")
							.positiveText("删除")
							.negativeText("取消")
							.cancelable(true)
							.onPositive(new MaterialDialog.SingleButtonCallback() {
								@Override
								public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
									// Deleting wipes the whole preference file and then hides the
									// card.
									clearSavedRecord();
									headerMatchMyRecordContentBg.setVisibility(View.GONE);
								}
							})
							.show();
					return;
				default:
					break;
			}
		}

		/**
		 * Splits milliseconds into whole minutes and leftover seconds and drops any remainder:
		 * 125900 gives 02:05.
		 */
		public String formatDuration(int ms) {

			long minutes = TimeUnit.MILLISECONDS.toMinutes(ms);
			long seconds = TimeUnit.MILLISECONDS.toSeconds(ms) - TimeUnit.MINUTES.toSeconds(minutes);
			LogUtil.d("duration : " + ms + " MILLISECONDS : " + minutes  + " MINUTES : " + seconds);
			return String.format("%02d:%02d", minutes, seconds);
		}

		/**
		 * The progress dialog stays up across both requests. It is dismissed on either failure or
		 * after the submit succeeds.
		 */
		public void uploadVoice() {

			this.activity.showProgressDialog();

			Subscription subscription = Api.ins().getUploadService().uploadVoice(this.audioPath).subscribe(new rx.Subscriber<UploadResp>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable e) {
							LogUtil.e(e);
							activity.dismissDialog();
							if (e instanceof ServerError) {
								ToastUtil.getInstance().show(((ServerError) e).getMsg());
							} else {
								ToastUtil.getInstance().show("语音上传失败");
							}

						}

						@Override
						public void onNext(UploadResp uploadResp) {
							// The upload result's file path, not the local path, is what the match
							// API receives.
							submitVoice(uploadResp.getFilePath());
						}
					});
			this.activity.addSubscription(subscription);
		}

		/**
		 * Stores the count used by the commit check and shows it in the header.
		 */
		public void updateRemainingCommits(Integer commits) {
			remainingCommits = commits;
			headerMatchMyRecordCommitCount.setText(Html.fromHtml("今天还可提交" + "<font color='#FFBB32'>"
					+ commits + "</font>次"));
		}

		/**
		 * Clears every key in mUserRecord, including the audio path, match data and length, and
		 * commit writes the change synchronously.
		 */
		public void clearSavedRecord() {

			SharedPreferences sharedPreferences = this.activity.getSharedPreferences("mUserRecord", MODE_PRIVATE);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.clear();
			editor.commit();
		}

		/**
		 * Registers the uploaded file against the draft's match.
		 */
		public void submitVoice(String voiceUrl) {

			StatReporter.trackEvent(this.activity, "上传录音", "上传录音");

			MatchAddVoiceReq req = new MatchAddVoiceReq();
			req.setVoiceUrl(voiceUrl);
			// Seconds are whole by integer division, so 15700 ms is sent as "15".
			req.setVoiceSecond("" + this.durationMs / 1000);
			req.setMatchId(this.matchInfo.getMatchId());

			Subscription subscription = Api.ins().getMatchAPI().addMatchVoice(req)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new rx.Subscriber<MatchAddVoiceResp>() {
						@Override
						public void onCompleted() {

						}

						@Override
						public void onError(Throwable error) {
							LogUtil.e(error);
							if (error instanceof ServerError) {
								ToastUtil.getInstance().show(((ServerError) error).getMsg());
							}
							activity.dismissDialog();
						}

						@Override
						public void onNext(MatchAddVoiceResp matchAddVoiceResp) {

							// On success, the count comes from the reply, the draft is cleared and
							// hidden, and the history is requested again.
							updateRemainingCommits(matchAddVoiceResp.getSurplusVoiceNum());
							clearSavedRecord();
							headerMatchMyRecordContentBg.setVisibility(View.GONE);
							activity.loadHistory();
							activity.dismissDialog();
						}
					});
			this.activity.addSubscription(subscription);
		}
	}
}
