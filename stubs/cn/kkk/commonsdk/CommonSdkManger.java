// Stand-in for the kkk common SDK (a sign-in and billing service, not in this project). It signs in
// one local guest account, answers every charge unpaid, and answers each view on the main thread
// as the SDK does once the player has acted. A test plays the player through callBack.
package cn.kkk.commonsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.kkk.commonsdk.api.CommonSdkCallBack;
import cn.kkk.commonsdk.entry.CommonSdkChargeInfo;
import cn.kkk.commonsdk.entry.CommonSdkExtendData;
import cn.kkk.commonsdk.entry.CommonSdkInitInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.function.Consumer;

public class CommonSdkManger
{
	private static CommonSdkManger sInstance = null;

	private final Handler mMainHandler = new Handler(Looper.getMainLooper());

	public final String guestId = UUID.randomUUID().toString().substring(0, 8);

	/** The game's callback, kept from initCommonSdk until DoRelease. */
	public CommonSdkCallBack callBack = null;

	public CommonSdkExtendData extendData = null;

	public CommonSdkChargeInfo chargeInfo = null;

	/** The views opened, in order. */
	public final List<String> views = new ArrayList<>();

	public static CommonSdkManger getInstance()
	{
		if (sInstance == null)
		{
			sInstance = new CommonSdkManger();
		}
		return sInstance;
	}

	public void initCommonSdk(Context context, CommonSdkInitInfo info, CommonSdkCallBack callBack)
	{
		this.callBack = callBack;
		answer(c -> c.initOnFinish(guestLogin(), 0));
	}

	public void showLoginView(Context context, Object extra)
	{
		views.add("login");
		answer(c -> c.loginOnFinish(guestLogin(), 0));
	}

	public void showReLogionView(Context context, Object extra)
	{
		views.add("relogin");
		answer(c -> c.ReloginOnFinish("", 0));
	}

	public void logOut(Context context)
	{
		answer(c -> c.logoutOnFinish("", 0));
	}

	public void sendExtendData(Context context, CommonSdkExtendData data)
	{
		extendData = data;
	}

	public void showChargeView(Context context, CommonSdkChargeInfo info)
	{
		views.add("charge");
		chargeInfo = info;
		answer(c -> c.chargeOnFinish("{\"statusCode\":1}", 0));
	}

	public void ShowExitView(Context context)
	{
		views.add("exit");
		answer(c -> c.exitViewOnFinish("", 0));
	}

	public void DoRelease(Context context)
	{
		callBack = null;
	}

	private String guestLogin()
	{
		return "{\"statusCode\":0,\"userName\":\"guest_" + guestId + "\",\"userId\":\"" + guestId
				+ "\",\"timestamp\":\"" + System.currentTimeMillis() / 1000 + "\"}";
	}

	/** Posts an answer to the callback that is kept now, unless DoRelease has dropped it by then. */
	private void answer(Consumer<CommonSdkCallBack> answer)
	{
		CommonSdkCallBack kept = callBack;
		mMainHandler.post(() -> {
			if (kept != null && kept == callBack)
			{
				answer.accept(kept);
			}
		});
	}
}
