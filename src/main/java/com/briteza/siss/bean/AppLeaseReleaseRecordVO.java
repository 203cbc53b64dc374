/*
 * Holds spId, alrId and platformName, all set together by its only constructor and changeable
 * afterwards through setters.
 */
package com.briteza.siss.bean;

public class AppLeaseReleaseRecordVO {
	private String spId;
	private String alrId;
	private String platformName;
	
			
	/**
	 * With no no-argument constructor, frameworks that need one cannot instantiate this class
	 * reflectively.
	 */
	public AppLeaseReleaseRecordVO(String spId, String alrId, String platformName) {
		super();
		this.spId = spId;
		this.alrId = alrId;
		this.platformName = platformName;
	}

	public String getAlrId() {
		return alrId;
	}
	public String getPlatformName() {
		return platformName;
	}
	public String getSpId() {
		return spId;
	}
	public void setAlrId(String alrId) {
		this.alrId = alrId;
	}
	public void setPlatformName(String platformName) {
		this.platformName = platformName;
	}
	public void setSpId(String spId) {
		this.spId = spId;
	}
	
	
}
