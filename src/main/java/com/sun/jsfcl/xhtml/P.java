/*
 * A plain data bean for the paragraph element, built the same way as Ol: private fields with bare
 * getters and setters, which the Introspector and its BeanInfo expose as properties.
 */
package com.sun.jsfcl.xhtml;

/**
 * The HTML paragraph element, &lt;p&gt;, as a component bean: one property for each attribute.
 */
public class P {

    /**
     * align exists on P only; Ol has compact, start and type in its place.
     */
    private String align;
    /**
     * Holds the class attribute under another name, since class is a reserved word; its editor
     * takes several style class names separated by spaces.
     */
    private String classValue;
    private String dir;
    /**
     * The only hidden property on the sheet.
     */
    private String id;
    private String lang;
    /**
     * Event handler attributes holding script text, listed under the JavaScript category.
     */
    private String onclick;
    private String ondblclick;
    private String onkeydown;
    private String onkeypress;
    private String onkeyup;
    private String onmousedown;
    private String onmousemove;
    private String onmouseout;
    private String onmouseover;
    private String onmouseup;
    private String style;
    private String title;
    /**
     * xmlLang takes its choices from the language-code reference data set.
     */
    private String xmlLang;

    /**
     * Every accessor stores or returns its field unchanged, and value checks belong to the
     * property editors; renaming an accessor breaks the descriptor built from its name.
     */
    public String getAlign() {
        return align;
    }

    public void setAlign(String align) {
        this.align = align;
    }

    public String getClassValue() {
        return classValue;
    }

    public void setClassValue(String classValue) {
        this.classValue = classValue;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        // A value outside ltr and rtl is kept here; only the editor's setAsText refuses it.
        this.dir = dir;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        // The lang editor offers the ISO language codes the JDK lists.
        this.lang = lang;
    }

    public String getOnclick() {
        return onclick;
    }

    public void setOnclick(String onclick) {
        this.onclick = onclick;
    }

    public String getOndblclick() {
        return ondblclick;
    }

    public void setOndblclick(String ondblclick) {
        this.ondblclick = ondblclick;
    }

    public String getOnkeydown() {
        return onkeydown;
    }

    public void setOnkeydown(String onkeydown) {
        this.onkeydown = onkeydown;
    }

    public String getOnkeypress() {
        return onkeypress;
    }

    public void setOnkeypress(String onkeypress) {
        this.onkeypress = onkeypress;
    }

    public String getOnkeyup() {
        return onkeyup;
    }

    public void setOnkeyup(String onkeyup) {
        this.onkeyup = onkeyup;
    }

    public String getOnmousedown() {
        return onmousedown;
    }

    public void setOnmousedown(String onmousedown) {
        this.onmousedown = onmousedown;
    }

    public String getOnmousemove() {
        return onmousemove;
    }

    public void setOnmousemove(String onmousemove) {
        this.onmousemove = onmousemove;
    }

    public String getOnmouseout() {
        return onmouseout;
    }

    public void setOnmouseout(String onmouseout) {
        this.onmouseout = onmouseout;
    }

    public String getOnmouseover() {
        return onmouseover;
    }

    public void setOnmouseover(String onmouseover) {
        this.onmouseover = onmouseover;
    }

    public String getOnmouseup() {
        return onmouseup;
    }

    public void setOnmouseup(String onmouseup) {
        this.onmouseup = onmouseup;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getXmlLang() {
        return xmlLang;
    }

    public void setXmlLang(String xmlLang) {
        this.xmlLang = xmlLang;
    }
}
