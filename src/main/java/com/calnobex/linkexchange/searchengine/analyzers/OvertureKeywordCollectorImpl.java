package com.calnobex.linkexchange.searchengine.analyzers;

import com.calnobex.commons.io.NewPageReader;
import com.calnobex.commons.io.http.timeout.HttpTimeoutHandler;
import com.calnobex.commons.io.searchengine.analyzers.OvertureKeywordCollector;
import com.calnobex.commons.io.searchengine.data.OvertureKeyword;

import java.io.IOException;
import java.net.ConnectException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class OvertureKeywordCollectorImpl extends OvertureKeywordCollector {

    private static final String resultsStartMarker = decodeString(toXorChars(""));

    private static final String itemStartMarker = decodeString(toXorChars(""));

    private static final String resultsPrefix = decodeString(toXorChars(""));

    private static final String resultsEndMarker = decodeString(toXorChars(""));

    private static final String itemEndMarker = decodeString(toXorChars(""));

    private static final String countMarker = decodeString(toXorChars(""));

    private static final String keywordSeparator = decodeString(toXorChars(""));

    private static final String fieldSeparator = decodeString(toXorChars(""));
	
    private static final int timeoutMillis = 2 * 60 * 1000;

    public int getKeywordSearchNum(NewPageReader pageReader, String keyword) throws InterruptedException {

        try {
            List keywords = this.getKeywords(pageReader, keyword);

            if (keywords.isEmpty()) {
                if (!stopOnError) {
                    return -1;
                }
            }

            OvertureKeyword result = (OvertureKeyword)keywords.get(0);

            assert (result.getKeyword().equals(keyword));

            return result.getSearchNum();
        } catch (IOException e) {
            e.printStackTrace();
            return -3;
        }
    }

    public List getKeywords(NewPageReader pageReader, String keyword) throws IOException, InterruptedException {

        boolean b = stopOnError;

        List keywords = new ArrayList();

        String encodedKeyword = URLEncoder.encode(keyword, strings[0]);
        URL url = new URL(null, new StringBuffer().append(strings[1]).append(encodedKeyword).append(strings[2]).toString(), new HttpTimeoutHandler(timeoutMillis));

        String page;
        try {
            page = pageReader.readPage(url);
        } catch (IOException e) {
            Throwable cause = e.getCause();

            if ((cause instanceof ConnectException)) {
                IOException newEx = new IOException(strings[3]);
                newEx.initCause(cause);
                throw newEx;
            } else {
                throw e;
            }
        }

        int nextPos = page.indexOf(resultsStartMarker, 0);

        if (nextPos != -1) {
            int pos = nextPos + resultsStartMarker.length();

            nextPos = page.indexOf(fieldSeparator, pos);

            if (nextPos != -1) {
                String num = page.substring(pos, nextPos);

                pos = nextPos + fieldSeparator.length();

                nextPos = page.indexOf(resultsStartMarker, pos);

                if (nextPos != -1) {
                    pos = nextPos + resultsStartMarker.length();

                    nextPos = page.indexOf(itemEndMarker, pos);

                    if (nextPos != -1) {
                        String kw = page.substring(pos, nextPos);

                        keywords.add(new OvertureKeyword(kw, Integer.parseInt(num)));

                        pos = nextPos + itemEndMarker.length();

                        do {
                            nextPos = page.indexOf(itemStartMarker, pos);

                            if (nextPos == -1) {
                                break;
                            }

                            pos = nextPos + itemStartMarker.length();

                            nextPos = page.indexOf(fieldSeparator, pos);

                            if ((nextPos == -1) && (!b)) {
                                break;
                            }

                            num = page.substring(pos, nextPos);

                            pos = nextPos + fieldSeparator.length();

                            nextPos = page.indexOf(keywordSeparator, pos);

                            if ((nextPos == -1) && (!b)) {
                                break;
                            }

                            pos = nextPos + keywordSeparator.length();

                            nextPos = page.indexOf(itemEndMarker, pos);

                            if ((nextPos == -1) && (!b)) {
                                break;
                            }

                            kw = page.substring(pos, nextPos);

                            keywords.add(new OvertureKeyword(kw, Integer.parseInt(num)));

                            pos = nextPos + itemEndMarker.length();
                        }
                        while (!b);
                    }
                }
            }
        }

        return keywords;
    }

    public static boolean stopOnError = false;	
    
    // Single-character strings carry an extra XOR mask on their only character.
    private static char[] toXorChars(String s)
    {
    	char[] chars = s.toCharArray();
    	if(chars.length < 2)
    	   {
    		if(chars.length == 0)
    			return chars;
    		else
    			chars[0] ^= 0x3a;
    		
    	   }
    	
    	
    	return chars;
    }
    
    private static final String[] strings = {
    	decodeString(toXorChars("")),
    	decodeString(toXorChars("")),
    	decodeString(toXorChars("")),
    	decodeString(toXorChars(""))
    }; 
    
    // Removes the rotating five-value XOR mask from an embedded string.
    private static String decodeString(char[] chars)
    {
    	int i = 0;
    	for(int length= chars.length; i < length; i++)
    		chars[i] ^= (char) (i % 5 == 0 ? '\u006B' : i % 5 == 1 ? '\u0009' : i % 5 == 2 ? '\u0074' : i % 5 == 3 ? '\u0076' : ':');
    	
    	return new String(chars).intern();
    }
}
