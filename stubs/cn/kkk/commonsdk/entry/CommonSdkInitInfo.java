// Stand-in for the kkk common SDK (a sign-in and billing service, not in this project): init settings.
package cn.kkk.commonsdk.entry;

public class CommonSdkInitInfo
{
	public int location;
	public boolean landScape;
	public int rate;
	public String productName;

	public void setLocation(int location) { this.location = location; }

	public void setLandScape(boolean landScape) { this.landScape = landScape; }

	public void setRate(int rate) { this.rate = rate; }

	public void setProductName(String productName) { this.productName = productName; }
}
