// Stand-in for JDAddressSelector's BottomDialog; the app only declares a field of this type.
package chihane.jdaddressselector;

public class BottomDialog {
}
