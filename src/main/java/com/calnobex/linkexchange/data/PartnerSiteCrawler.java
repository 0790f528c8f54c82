/*
 * Crawls a partner's site from a single start URL. The constructor builds a RobotAwareSpider,
 * filtered to HTML pages, that schedules each page as a sub-operation of this crawler. execute
 * starts URL collection from the start URL. setLimit forwards a SpiderLimit such as
 * PartnerCountSpiderLimit, which reads this crawler's partnerList, so the limit should be set
 * before execute runs.
 */
package com.calnobex.linkexchange.data;

import com.calnobex.commons.controllers.Controller;
import com.calnobex.commons.io.spider.Spider;
import com.calnobex.commons.io.spider.SpiderFilter;
import com.calnobex.commons.io.spider.SpiderLimit;
import com.calnobex.commons.util.UnicodeURL;

import lombok.SneakyThrows;

import java.io.IOException;

public class PartnerSiteCrawler extends CrawlOperation {
    private UnicodeURL url;
    private Spider spider;
    private final boolean followLinks = true;

    private final static String operationName = decode("");

    /**
     * Lombok's SneakyThrows lets a checked exception thrown during construction escape without
     * being declared.
     */
    @SneakyThrows
    public PartnerSiteCrawler(LinkAssistantProject project, UnicodeURL url, Controller controller) {
        super(operationName, project, controller, false);
        this.url = url;
        spider = new RobotAwareSpider(this, SpiderFilter.HTML_PAGES, url);
    }

    @Override
    protected void execute() throws IOException, InterruptedException {
        // Any IOException or InterruptedException from collectURLs propagates to the caller of
        // execute.
        spider.collectURLs(url);
    }

    public void setLimit(SpiderLimit limit) {
        spider.setLimit(limit);
    }

    // Restores a string constant masked with a repeating five-value XOR key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            // The key depends only on i % 5, so every fifth character shares a key.
            switch (i % 5) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 61;
                    break;
                case 2:
                    key = 102;
                    break;
                case 3:
                    key = 106;
                    break;
                default:
                    key = 64;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }
}
