/*
 * A template tag for a popularity factor that can print an icon name instead of the factor value.
 * setParameter watches for one parameter that switches icon mode and still passes every parameter
 * to the parent. transform then writes either the icon name or the parent's normal output.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.TagException;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.commons.io.searchengine.analyzers.renderers.GooglePRLabel;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactor;
import com.calnobex.commons.io.searchengine.data.SearchEngineFactorType;
import com.calnobex.commons.io.searchengine.data.fields.PopularityMapField;
import com.calnobex.commons.util.StringKey;

import java.io.IOException;
import java.io.Writer;

public abstract class PopularityIconTag extends PopularityFactorTag {

    private boolean showIcon;

    private static final String iconParameterName;

    // decodes the XOR-masked key
    static {
        // Each character is XORed with one of five masks, picked by its index modulo 5, so indexes
        // 0 and 5 share a mask; the result is interned.
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 107;
                    break;
                case 1:
                    mask = 4;
                    break;
                case 2:
                    mask = 37;
                    break;
                case 3:
                    mask = 73;
                    break;
                default:
                    mask = 12;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        iconParameterName = new String(chars).intern();
    }

    protected PopularityIconTag(StringKey description, String name, PopularityMapField popularityMapField, SearchEngineFactorType factorType) {
        super(description, name, popularityMapField, factorType);
    }

    public void setParameter(String name, String value) throws TagException {
        if (PopularityIconTag.iconParameterName.equals(name)) {
            // Boolean.valueOf gives true only for "true" in any letter case; any other value,
            // including null, turns icon mode off.
            showIcon = Boolean.valueOf(value);
        }
        super.setParameter(name, value);
    }

    public void transform(Writer out) throws IOException {
        if (showIcon) {
            String iconName;
            SearchEngineFactor engineFactor = getFactor();
            // With no factor an empty string is written. The factor value is cast to Integer, so
            // the factor must hold an integer or a ClassCastException follows.
            if (engineFactor != null) {
                iconName = GooglePRLabel.getIconName((Integer) engineFactor.getFactorValue());
            } else
                iconName = "";

            IOUtils.append(out, iconName);
        } else {
            super.transform(out);
        }
    }
}
