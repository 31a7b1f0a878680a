/*
 * Property names, as string constants, for screen customization: colors of screen, keyboard,
 * toolbar, text, edit boxes, keys and menu separators, plus a toolbar icon, a font and a
 * posCustomization name.
 */
package br.com.talrezo.interfaceautomacao.espec;

public interface Customization {

    String POS_CUSTOMIZATION = "posCustomization";
    String SCREEN_BACKGROUND_COLOR = "screenBackgroundColor";
    String KEYBOARD_BACKGROUND_COLOR = "keyboardBackgroundColor";
    /**
     * The value ends in Color though the constant name does not.
     */
    String TOOLBAR_BACKGROUND = "toolbarBackgroundColor";
    String TOOLBAR_TEXT_COLOR = "toolbarTextColor";
    String FONT_COLOR = "fontColor";
    String EDITBOX_BACKGROUND_COLOR = "editboxBackgroundColor";
    String EDITBOX_TEXT_COLOR = "editboxTextColor";
    String RELEASED_KEY_COLOR = "releasedKeyColor";
    String PRESSED_KEY_COLOR = "pressedKeyColor";
    String KEYBOARD_FONT_COLOR = "keyboardFontColor";
    String MENU_SEPARATOR_COLOR = "menuSeparatorColor";
    String TOOLBAR_ICON = "toolbarIcon";
    String FONT = "font";

}
