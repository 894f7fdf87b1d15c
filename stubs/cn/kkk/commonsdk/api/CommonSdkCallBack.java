// Stand-in for the kkk common SDK (a sign-in and billing service, not in this project): its answers.
package cn.kkk.commonsdk.api;

public interface CommonSdkCallBack
{
	void initOnFinish(String result, int code);

	void loginOnFinish(String result, int code);

	void logoutOnFinish(String result, int code);

	void ReloginOnFinish(String result, int code);

	void chargeOnFinish(String result, int code);

	void exitViewOnFinish(String result, int code);

	void getAdultOnFinish(String result, int code);
}
