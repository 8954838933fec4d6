/*
 * Exposes three native routines of the idcardscanner library as public static methods, each
 * returning the native int result unchanged; processCard hands the native side an image, a
 * ScannerData and a boolean array.
 */
package com.rentavan.idcardscanner.lib;

public class IDCardScanner {
	static{ System.loadLibrary("idcardscanner"); }
	public static int processCard(byte[] img, ScannerData cardData,boolean[] isOk) {
	    int flag = cardProcess(img, cardData,isOk);
		return flag;
	}
	
	public static int initCard(int nWidth, int nHeight, String szAppKey) {
		int flag = cardInit(nWidth, nHeight, szAppKey);
		return flag;
	}
	
	public static int releaseCard() {
		int flag = cardRelease();
		return flag;
	}
	
	private static native int cardProcess(byte[] img, ScannerData scannerRet,boolean[] isOk);
	private static native int cardInit(int nWidth, int nHeight, String szAppKey);
	private static native int cardRelease();
}
