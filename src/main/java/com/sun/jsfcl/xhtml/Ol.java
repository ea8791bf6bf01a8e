/*
 * A plain data bean for the ordered list element: each attribute is a private field with a public
 * getter and setter and no other logic, and the Introspector finds the properties through these
 * accessors.
 */
package com.sun.jsfcl.xhtml;

/**
 * The HTML ordered list element, &lt;ol&gt;, as a component bean: one property for each attribute.
 */
public class Ol {

    /**
     * Named classValue because class is a reserved word and getClass already belongs to Object.
     */
    private String classValue;
    /**
     * A boolean read through getCompact rather than isCompact; the bean naming rules accept a get
     * prefix for booleans too.
     */
    private boolean compact;
    private String dir;
    /**
     * id is the one property the property sheet hides.
     */
    private String id;
    private String lang;
    /**
     * The ten event handler attributes hold script text; the property sheet groups them under
     * JavaScript.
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
    /**
     * An int, so it reads 0 until set and, unlike the string fields, is never null.
     */
    private int start;
    private String style;
    private String title;
    /**
     * type takes its choices from the media-types reference data set.
     */
    private String type;
    private String xmlLang;

    /**
     * A property descriptor built from accessor names throws IntrospectionException when a name
     * matches no method, so renaming an accessor here breaks the descriptor for its property.
     */
    public String getClassValue() {
        return classValue;
    }

    public void setClassValue(String classValue) {
        this.classValue = classValue;
    }

    public boolean getCompact() {
        return compact;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        // Stores any string, null included; the ltr and rtl choices are checked by the property
        // editor, not here.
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

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getXmlLang() {
        return xmlLang;
    }

    public void setXmlLang(String xmlLang) {
        this.xmlLang = xmlLang;
    }
}
