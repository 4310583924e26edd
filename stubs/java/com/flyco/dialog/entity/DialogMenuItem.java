// Stand-in for FlycoDialog's DialogMenuItem: the type of an ActionSheetDialog's item list (the app passes none).
package com.flyco.dialog.entity;

public class DialogMenuItem {
}
