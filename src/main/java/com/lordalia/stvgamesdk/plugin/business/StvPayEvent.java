/*
 * Handles a payment request carried as JSON event data. run() parses it into a StvPayInfo and
 * applies a series of gates that can end the request, usually reporting through
 * Launcher.payCallBack; in cloud mode it forwards the order over IPC instead. Otherwise it sets
 * the device type, a trimmed description and the pay type, then starts the visitor-bind hint,
 * whose callbacks lead on to payToast, backupBindAction, checkPayChannel and discountChoose, which
 * finally shows a discount dialog or calls Launcher.stvPay. Every early return in run() first
 * hides the cloud VIP loading view, and the same StvPayInfo object is mutated along the whole
 * chain.
 */
package com.lordalia.stvgamesdk.plugin.business;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.lordalia.pay.virtual.XYSDK;
import com.lordalia.paylib.StvPayInfo;
import com.lordalia.paylib.pay.model.PayChannelType;
import com.lordalia.stvgamesdk.plugin.Launcher;
import com.lordalia.stvgamesdk.plugin.bean.DiscountInfos;
import com.lordalia.stvgamesdk.plugin.bean.OfflineGame;
import com.lordalia.stvgamesdk.plugin.cloud.ApiEventMsg;
import com.lordalia.stvgamesdk.plugin.cloud.IPCServer;
import com.lordalia.stvgamesdk.plugin.cloud.comment.CloudUtil;
import com.lordalia.stvgamesdk.plugin.cloud.dialog.QRPayTipDialog;
import com.lordalia.stvgamesdk.plugin.constant.ApiConstant;
import com.lordalia.stvgamesdk.plugin.framework.utils.StringUtil;
import com.lordalia.stvgamesdk.plugin.interceptor.KeyEventInvocationHandler;
import com.lordalia.stvgamesdk.plugin.manager.GameCenterManager;
import com.lordalia.stvgamesdk.plugin.manager.RemotePayLoginManager;
import com.lordalia.stvgamesdk.plugin.net.Api;
import com.lordalia.stvgamesdk.plugin.net.JsonCallback;
import com.lordalia.stvgamesdk.plugin.utils.ChannelUtils;
import com.lordalia.stvgamesdk.plugin.utils.CloudVipManager;
import com.lordalia.stvgamesdk.plugin.utils.DatConfigManager;
import com.lordalia.stvgamesdk.plugin.utils.DensityUtil;
import com.lordalia.stvgamesdk.plugin.utils.DeviceState;
import com.lordalia.stvgamesdk.plugin.utils.GsonUtil;
import com.lordalia.stvgamesdk.plugin.utils.LOG;
import com.lordalia.stvgamesdk.plugin.utils.OfflineManager;
import com.lordalia.stvgamesdk.plugin.utils.OnlineConfigHelper;
import com.lordalia.stvgamesdk.plugin.utils.PreferenceUitl;
import com.lordalia.stvgamesdk.plugin.utils.RecordStatusUtil;
import com.lordalia.stvgamesdk.plugin.utils.SubjectManager;
import com.lordalia.stvgamesdk.plugin.utils.ToastUtil;
import com.lordalia.stvgamesdk.plugin.utils.Utils;
import com.lordalia.stvgamesdk.plugin.utils.VisitorBindHintUitl;
import com.lordalia.stvgamesdk.plugin.windows.DiscountChooseDialog;
import com.lordalia.stvgamesdk.plugin.windows.MyAlertDialog;
import com.lordalia.stvgamesdk.plugin.windows.PayToastDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class StvPayEvent extends ObservableEvent {

	/**
	 * Preference flag set true for requests taking the YST TV branch and false for every other
	 * request that reaches that check.
	 */
	public static final String KEY_YST_TVPAY = "KEY_YST_TVPAY";
	/**
	 * Preference counter of YST TV-branch requests, used to alternate between stopping and
	 * continuing.
	 */
	public static final String KEY_YST_TIMES = "KEY_YST_TIMES";
	/**
	 * Mutable static switch; when true, run() forces pay type 0 whatever the channel checks say.
	 */
	public static boolean debugUserXiaoyPay = false;
	public static final String NAME = "StvPayEvent";

    public StvPayEvent() {
		super();
	}

    /**
     * The gates run in a fixed order, so earlier checks win: a stopped offline game blocks before
     * the data is even parsed, and the cloud path returns before the price limit, the YST counter
     * and the blacklist are checked.
     */
    @Override
    public void run() {
		LOG.i("StvPayEvent:", "run");

        OfflineGame offineGame = OfflineManager.getInstance().getOffineGame();
        boolean isCloud = CloudUtil.isCloud();
		// Only outside cloud mode; a payStatus of "0" blocks payment, reports it, and shows the
		// game's own text in a one-button alert.
		if (offineGame != null && !isCloud) {
            String payStatus = offineGame.getPayStatus();
            if (!StringUtil.isEmpty(payStatus) && "0".equals(payStatus)) {
                LOG.i("StvPayEvent", "游戏已经停服,支付已经禁止了");

				CloudVipManager.getInstance().hideCloudVipViewLoading();
				Launcher.getInstance().payCallBack(0, -2,
						"游戏已经停服,支付已经禁止了");

				final MyAlertDialog alertDialog = MyAlertDialog.getInstance(Launcher.activity);
                alertDialog.hideCancleBtn();
                alertDialog.setAlertMes(offineGame.getPayTextShow());
                alertDialog.setPositiveButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alertDialog.dismiss();
                    }
                });
                alertDialog.show();
                return;
            }
        }

		/** 指定主体在蘑菇云渠道下禁止支付 */
        if (SubjectManager.getInstance().isYouHao() && ChannelUtils.isMoGuYun()) {
            CloudVipManager.getInstance().hideCloudVipViewLoading();
            String str = "暂不支持！";
            Launcher.getInstance().payCallBack(0, -2, str);
            ToastUtil.show(Launcher.getInstance().getContext(), str);
            return;
        }
        //该渠道在非手机端不能支付,提示用户下载手机版
        if(ApiConstant.CHANNEL_SHIBOYUN_XIAOY.equals(Launcher.mChannel)
                && !DensityUtil.isPhone(Launcher.getInstance().getContext())){
            CloudVipManager.getInstance().hideCloudVipViewLoading();
            ToastUtil.show(Launcher.getInstance().getContext(), "请下载手机版完成支付");
            KeyEventInvocationHandler.onMenuClickedUserCenter();
            return;
        }

		// If getData() cannot be parsed into an order, the request ends without any payCallBack.
		StvPayInfo info = GsonUtil.parseJsonToBean(getData(),
				StvPayInfo.class);
		if (info == null) {
			CloudVipManager.getInstance().hideCloudVipViewLoading();
			return;
		}
		// A final alias for the anonymous listeners below; it is the same object, so the detail
		// and pay type set afterwards are what payToast receives.
		final StvPayInfo finalInfo = info;
		LOG.i("StvPayEvent", "订单信息 " + info.toString());
		if (CloudUtil.isCloud()) {
			CloudVipManager.getInstance().hideCloudVipViewLoading();
			// 发送请求支付的消息
			ApiEventMsg msg = new ApiEventMsg("pay");
			Map<String, Object> map = new HashMap<String, Object>();
			// The total fee is sent as a string; attach is URL-encoded as UTF-8 and left out when
			// empty, and if encoding throws, an empty attach is sent.
			map.put("orderId", info.getOrderId());
			map.put("goodsId", info.getGoodsId());
			map.put("money", String.valueOf(info.getTotalFee()));
			map.put("payDesc", info.getDetail());
			if (!TextUtils.isEmpty(info.getAttach())) {
				String attach = "";
				try {
					attach = URLEncoder.encode(info.getAttach(), "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				map.put("attach", attach);
			}
			msg.setValue(map);
			IPCServer.getInstance()
					.sendMessage(GsonUtil.bean2Json(msg));
			return;
		}

		/** 咪咕分省(>=200就提示不支持购买) */
		if (ChannelUtils.isMiguPayFenSheng()) {
			// Example: a total fee of 199 passes, while 200 or more is refused with a toast and
			// payCallBack.
			if (info.getTotalFee() >= 200) {
				CloudVipManager.getInstance().hideCloudVipViewLoading();
				String str = "当前版本暂不支持200元以上道具的购买";
				Launcher.getInstance().payCallBack(0, -2, str);
				ToastUtil.show(Launcher.getInstance().getContext(), str);
				return;
			}
		}

		if (Launcher.mAppId == ApiConstant.APPID_CQZHS && ApiConstant.CHANNEL_YISHITENG.equals(Launcher.mChannel)
				 && !DensityUtil.isPhone(Launcher.getInstance().getContext())) {
			PreferenceUitl.getInstance(Launcher.getInstance().getContext()).saveBoolean(KEY_YST_TVPAY, true);
			// First request stores 1, which is odd, so after showPayGuide it returns; the second
			// stores 2 and goes on to payment, and so on alternately.
			int times = PreferenceUitl.getInstance(Launcher.getInstance().getContext()).getInt(KEY_YST_TIMES,0) + 1;
			PreferenceUitl.getInstance(Launcher.getInstance().getContext()).saveInt(KEY_YST_TIMES,times);
			Launcher.getInstance().getAdControl().showPayGuide();
			//判断times是奇数则不弹框，偶数则弹出
			if (isOdd(times)){
				CloudVipManager.getInstance().hideCloudVipViewLoading();
				return;
			}
		} else {
			PreferenceUitl.getInstance(Launcher.getInstance().getContext()).saveBoolean(KEY_YST_TVPAY, false);
		}

		// This label later picks the payMode in backupBindAction: "TV" leads to the discount
		// dialog, anything else to direct payment.
		info.setTvOrPhone(DensityUtil.isPhone(Launcher.getInstance().getContext()) ? "Phone"
				: "TV");
		LOG.e("StvPayEvent", info.getTvOrPhone() + " = =======  ");
		String appName = "";
		if (null != Launcher.getInstance() && null != Launcher.getInstance().getContext()
                && info.getGoodsType() != 3) {
            appName = DeviceState.getAppName(Launcher.getInstance()
                    .getContext()) + "-";
		}
		String detail = appName + info.getDetail();
		// The app-name prefix counts toward the limit: "Game-" plus a 30-character detail gives 35
		// characters, of which only the first 25 are kept.
		detail = TextUtils.isEmpty(detail) ? "" : detail.length() > 25 ? detail
				.substring(0, 25) : detail;
		info.setDetail(detail);
		/** 黑名单不支持支付 **/
		String blackstr = OnlineConfigHelper.getInstance().getOnlineConfigParams("nonsupportPay");
		// Comma-separated channel list matched exactly and case-sensitively; entries are not
		// trimmed, so a space after a comma stops that entry matching. A match ends the order with
		// payCallBack(2, -2, "").
		if (!TextUtils.isEmpty(blackstr)) {
			String[] bldata = blackstr.split(",");
			for (String bl : bldata) {
				if (Launcher.mChannel.equals(bl)) {
					LOG.i("StvPayEvent", "不支持支付");
					CloudVipManager.getInstance().hideCloudVipViewLoading();
					Launcher.getInstance().payCallBack(2, -2, "");
					return;
				}
			}
		}

		//配置为不支持小Y手机支付的渠道包，使用渠道支付
		String whitestr = OnlineConfigHelper.getInstance().getOnlineConfigParams("nonsupport_xy_phone_pay");

		LOG.i("StvPayEvent","channels->"+whitestr);

		boolean nonsupprtCurChannel = false;
		// Same list format but compared ignoring case; a match only marks the channel for channel
		// pay and does not stop the order.
		if (!TextUtils.isEmpty(whitestr)) {
			String[] blwhite = whitestr.split(",");
			for (String bl : blwhite) {
				if (Launcher.mChannel.toLowerCase().equalsIgnoreCase(bl)) {
					nonsupprtCurChannel = true;
					break;
				}
			}
		}

		boolean useXiaoYPay = Utils.useXiaoYPay(Launcher.getInstance().getContext());

		LOG.i("StvPayEvent","nonsupprtCurChannel->"+nonsupprtCurChannel);
		LOG.i("StvPayEvent","isUseChannelPay->"+XYSDK.getInstance().isUseChannelPay());
		LOG.i("StvPayEvent","isPhoneChannel->"+ XYSDK.getInstance().isPhoneChannel());
		// The conditions forcing pay type 0 are tested first, so they override every channel
		// setting; pay type 2 applies only when none of them holds.
		if (Launcher.mChannel.equalsIgnoreCase("Alixiaoy") || useXiaoYPay || debugUserXiaoyPay || info.getGoodsType() == 4) {
			LOG.i("StvPayEvent", "force_use_xiaoy");
			info.setPayType(0);
		}else if((XYSDK.getInstance().isUseChannelPay() && !DensityUtil.isPhone(null))
				|| nonsupprtCurChannel || XYSDK.getInstance().isPhoneChannel()){
			//使用渠道支付
			info.setPayType(2);
		}else{
			//使用小Y支付
			info.setPayType(0);
		}

		LOG.i("StvPayEvent", "PayType" +info.getPayType());
		// 添加判断账号是否体验账号
		VisitorBindHintUitl visitor = VisitorBindHintUitl.getInstance();
		visitor.setBindHintOnClickListener(new VisitorBindHintUitl.BindHintOnClickListener() {
			@Override
			public void bindHintOk() {
				payToast(finalInfo);
			}

			@Override
			public void bindHintCancle() {
				payToast(finalInfo);
			}

			@Override
			public void notVisitor() {
				payToast(finalInfo);
			}
		});
		RecordStatusUtil recordStatusUtil = RecordStatusUtil.getInstance();
		// Within run(), payment continues only through the listener set just above, so it must be
		// registered before this call.
		visitor.hintVisitorBind(recordStatusUtil.isProductPay());
	}

	/**
	 * After a confirm, setShow marks the notice as shown so later orders skip it; platform "1"
	 * always skips it. Refusing reports payCallBack(2, -2, "") and ends the order.
	 */
	private void payToast(final StvPayInfo info) {
        boolean showStat = PayToastDialog.hasShow();
        if (showStat || "1".equals(DatConfigManager.getInstance().getPlatform())) {
            backupBindAction(info);
        } else {
            final PayToastDialog payToastDialog = new PayToastDialog(Launcher.activity);
            payToastDialog.setPositiveButton(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    payToastDialog.dismiss();
                    PayToastDialog.setShow();
                    backupBindAction(info);
                }
            });
            payToastDialog.setRefuseListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    payToastDialog.dismiss();
                    Launcher.getInstance().payCallBack(2, -2, "");
                }
            });
            payToastDialog.show();
        }

    }

	public void backupBindAction(StvPayInfo info) {
		if("1".equals(DatConfigManager.getInstance().getPlatform())){
			RemotePayLoginManager.getInstance(Launcher.activity).payByGameBox(info);
		}else {
            /** 三方appId不一致且不是小Y支付时提示扫码支付 */
			boolean isChannel = GameCenterManager.getInstance().getCurrentAppid() != Launcher.mAppId;
			if (isChannel && info.getPayType() != 0) {
				final QRPayTipDialog qrPayTipDialog = new QRPayTipDialog(Launcher.activity);
				qrPayTipDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

					@Override
					public void onCancel(DialogInterface dialog) {
						qrPayTipDialog.stop();
						LOG.i("StvPayEvent", "三方mAppId不相同不允许支付，提示支付弹窗");
						Launcher.getInstance().payCallBack(2, -2, "");
						dialog.dismiss();
					}
				});
				qrPayTipDialog.show();
			} else {
				// payMode 0 opens the discount chooser and 1 pays directly; on this channel the
				// device type is ignored and 0 is always used.
				if (ChannelUtils.isChangchengK()) {
					checkPayChannel(info,0);
				} else {
					String tvOrPhone = info.getTvOrPhone();
					if (tvOrPhone.equalsIgnoreCase("TV")) {
						checkPayChannel(info,0);
					} else {
						checkPayChannel(info,1);
					}
				}
			}
		}

	}


	/**
	 * 添加判断是否有招行
	 * **/
	private void checkPayChannel(final StvPayInfo info, final int payMode) {
		// The lookup never halts the order: an error resets the CMB info to null, a response
		// stores it, and both paths go on to discountChoose.
		Api.findPayChannel(new JsonCallback<PayChannelType>() {
			@Override
			public void onError(Exception e) {
				DatConfigManager.getInstance().setupCMBInfo(null);
				discountChoose(info,payMode);
			}

			@Override
			public void onResponse(PayChannelType payChannelType) {
				DatConfigManager.getInstance().setupCMBInfo(payChannelType);
				discountChoose(info,payMode);
			}
		});
	}
	private void discountChoose(final StvPayInfo info, final  int payMode){
		String giftnum = "1";
		String skuCount = "1";
		String goodPrice = String.valueOf(info.getTotalFee());

		// Asks for discounts on one item (gift and SKU count both "1") at the total fee, passing
		// the app id in two arguments.
		Api.getDiscountInfo(Launcher.activity,
				Launcher.mChannel,
				String.valueOf(Launcher.mAppId),String.valueOf(Launcher.mAppId),goodPrice, giftnum, skuCount,"10",info.getGoodsType(),new JsonCallback<DiscountInfos>() {
					@Override
					public void onError(Exception e) {
						LOG.i("StvPayEvent", "getDiscountInfo 失败:" + e.getMessage());
						CloudVipManager.getInstance().hideCloudVipViewLoading();
						// Even on error, payMode 0 opens the dialog with no discount info, while
						// payMode 1 pays at full price, with cash fee and discount price both set
						// to the total fee.
						if (payMode == 0) {
							//弹出优惠选择框
							DiscountChooseDialog dialog = new DiscountChooseDialog(Launcher.getInstance().getContext(), info);
							dialog.setDiscountInfo(null);
							dialog.show();
						}else{
							//按原价直接支付
							info.setCashFee(info.getTotalFee());
							info.setDiscountPrice(info.getTotalFee());
							Launcher.getInstance().stvPay(info);
						}
					}

					@Override
					public void onResponse(DiscountInfos response) {
						LOG.e("DiscountChooseDialog", " onResponse response = " + response);
						CloudVipManager.getInstance().hideCloudVipViewLoading();
						if (payMode == 0) {
							//弹出优惠选择框
							DiscountChooseDialog dialog = new DiscountChooseDialog(Launcher.getInstance().getContext(), info);
							dialog.setDiscountInfo(response);
							dialog.show();
						}else{
							//按默认优惠直接支付
							if (response == null || response.getDefaultDiscount() == null) {
								info.setCashFee(info.getTotalFee());
								info.setDiscountPrice(info.getTotalFee());
							} else {
								if (response.getDefaultDiscount() != null) {
									info.setCashFee(response.getDefaultDiscount().getTotalAmount());
								} else {
									info.setCashFee(info.getTotalFee());
								}
								info.setDiscountPrice(response.getDiscountPrice());
							}
							Launcher.getInstance().stvPay(info);
						}
					}
				});
	}

	/**
	 * Works for negatives too: -3 % 2 is -1, which is not 0, so it counts as odd.
	 */
	public boolean isOdd(int i) {
		return i % 2 != 0;
	}


}
