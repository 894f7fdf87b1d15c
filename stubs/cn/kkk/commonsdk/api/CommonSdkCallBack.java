// Stand-in for the kkk common SDK (a sign-in and billing service, not in this project): its answers.
package cn.kkk.commonsdk.api;

public interface CommonSdkCallBack
{
	void initOnFinish(String data, int result);

	void loginOnFinish(String data, int result);

	void logoutOnFinish(String data, int result);

	void ReloginOnFinish(String data, int result);

	void chargeOnFinish(String data, int result);

	void exitViewOnFinish(String data, int result);

	void getAdultOnFinish(String data, int result);
}
