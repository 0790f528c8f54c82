/*
 * A template tag with no body that writes the current category to the output, formatted by the
 * enclosing category template. initTag must run before transform. It looks up the CategoryProvider
 * and the CategoryTemplateTag that hold this tag and throws ParentNotFoundException if either is
 * missing.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.dynatags.EmptyTag;
import com.calnobex.commons.dynatags.ParentNotFoundException;
import com.calnobex.commons.io.IOUtils;
import com.calnobex.linkexchange.data.CategoryProvider;

import java.io.IOException;
import java.io.Writer;

public class TemplateOutputTag extends EmptyTag {

    private CategoryProvider dataSource;
    private CategoryTemplateTag template;

    private static final String[] tagKeys;

    // decodes the two XOR-masked keys
    static {
        // Two strings are built by the same XOR loop, with the same masks rotating by index modulo
        // 5. Entry 0 becomes the tag name and entry 1 becomes the description key.
        String[] keys = new String[2];
        char[] chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 5;
                    break;
                case 1:
                    mask = 105;
                    break;
                case 2:
                    mask = 120;
                    break;
                case 3:
                    mask = 97;
                    break;
                default:
                    mask = 112;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        keys[0] = new String(chars).intern();
        chars = "".toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 5;
                    break;
                case 1:
                    mask = 105;
                    break;
                case 2:
                    mask = 120;
                    break;
                case 3:
                    mask = 97;
                    break;
                default:
                    mask = 112;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        keys[1] = new String(chars).intern();
        tagKeys = keys;
    }

    public TemplateOutputTag() {
        super(new LinkExchangeStringKeys(TemplateOutputTag.tagKeys[1]), TemplateOutputTag.tagKeys[0]);
    }

    protected void initTag() throws ParentNotFoundException {
        // The provider supplies the category and the template supplies the formatter. Both are
        // fixed once here.
        dataSource = getTemplateOrThrowParentNotFound(CategoryProvider.class);
        template = getTemplateOrThrowParentNotFound(CategoryTemplateTag.class);
    }

    protected void transform(Writer out) throws IOException {
        // The formatter is called with 0 as its first argument and the provider's category at the
        // time of the call, so the output follows whatever category is selected when transform
        // runs.
        IOUtils.append(out, template.getCategoryFormatter().format(0, dataSource.getCategory()));
    }


}
