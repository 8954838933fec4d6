/*
 * Holds the buffers a card scan works with: an RGB image buffer sized from the frame, a 513-char
 * text buffer, and status, confidence, card type and side.
 */
package com.rentavan.idcardscanner.lib;

public class ScannerData {
	public byte[] imageData; // RGB image data.
	public char[] resultText;
	public int status;
    public int confidence;
    private char  cardSide = '0';
    public int  cardType;

	public ScannerData(int nWidth, int nHeight) {
		status = 0;
		confidence = 0;
		
		cardType = 0x0;
		cardSide = '0';
		
		// Three bytes per pixel, so a 640x480 frame gives 921,600 bytes.
		imageData = new byte[nWidth * nHeight * 3];
		resultText = new char[513];
		
		for (int i = 0; i < 513; ++i) {
			resultText[i] = 0;
		}
	}
	
	public String getResult() {
		// The side character comes first, followed by all 513 chars, including any zero chars left
		// in the buffer.
		return getCardSide() + String.valueOf(resultText);
	}
	
	public String getCardSide() {
		return String.valueOf(cardSide);
	}
}
