// Stand-in for the kkk common SDK (a sign-in and billing service, not in this project): a charge.
package cn.kkk.commonsdk.entry;

public class CommonSdkChargeInfo
{
	public int amount;
	public int rate;
	public String serverId;
	public String serverName;
	public String roleId;
	public String roleName;
	public String roleLevel;
	public String vipLevel;
	public String lastMoney;
	public String sociaty;
	public String callBackInfo;
	public String productName;
	public String productId;
	public String callbackURL;

	public void setAmount(int amount) { this.amount = amount; }

	public void setRate(int rate) { this.rate = rate; }

	public void setServerId(String serverId) { this.serverId = serverId; }

	public void setServerName(String serverName) { this.serverName = serverName; }

	public void setRoleId(String roleId) { this.roleId = roleId; }

	public void setRoleName(String roleName) { this.roleName = roleName; }

	public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }

	public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }

	public void setLastMoney(String lastMoney) { this.lastMoney = lastMoney; }

	public void setSociaty(String sociaty) { this.sociaty = sociaty; }

	public void setCallBackInfo(String callBackInfo) { this.callBackInfo = callBackInfo; }

	public void setProductName(String productName) { this.productName = productName; }

	public void setProductId(String productId) { this.productId = productId; }

	public void setCallbackURL(String callbackURL) { this.callbackURL = callbackURL; }
}
