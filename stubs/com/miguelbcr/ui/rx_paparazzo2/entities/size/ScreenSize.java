// Stand-in for RxPaparazzo2's com.miguelbcr.ui.rx_paparazzo2.entities.size.ScreenSize: scale the
// picked image to the screen's size.
package com.miguelbcr.ui.rx_paparazzo2.entities.size;

public class ScreenSize extends Size {
}
