/*
 * Reads a record's extra text by walking a chain of 512-byte blocks in book, starting at a block
 * number read from raf. Each block names the next block and its payload length. Payloads are
 * appended in order until the next number is zero, and the joined bytes are converted with
 * FileUtil.toString.
 */
package com.calnobex.linkexchange;

import com.calnobex.commons.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class ChunkedStringReader extends LinkRecord
{

    protected ChunkedStringReader()
    {
    }

    static 
    {
        char[] chars = "".toCharArray();
        int index = 0;
        // XOR-decodes the text with a five-value rotating key
        while(index < chars.length)
        {
            int key;
            switch(index % 5)
            {
            case 0:
                key = 111;
                break;

            case 1:
                key = 94;
                break;

            case 2:
                key = 9;
                break;

            case 3:
                key = 24;
                break;

            default:
                key = 104;
                break;
            }
            chars[index] = (char)(chars[index] ^ key);
            index++;
        }
        typeName = (new String(chars)).intern();
    }

    @Override
    public String getType()
    {
        return typeName;
    }

    @Override
    public Object readExtra(RandomAccessFile raf, RandomAccessFile book)
        throws IOException
    {
        // A nonzero readCount stops the walk after the first block.
        int cnt = readCount;
        int start = FileUtil.invert(raf.readInt());
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        // Follows the chain of 512-byte blocks until the next-block pointer is zero
        while(start != 0)
        {
            // Block numbers scale by 512, so block 3 starts at byte 1536; its payload follows an
            // 18-byte header: an ignored int, the next block, the length, then 8 skipped bytes.
            book.seek(start * 512);
            FileUtil.invert(book.readInt());
            start = FileUtil.invert(book.readInt());
            int len = FileUtil.invert((char)book.readUnsignedShort());
            book.skipBytes(8);
            byte buf[] = new byte[len];
            book.readFully(buf);
            data.write(buf);
            if(cnt != 0)
                break;
        }

        // Consumes the int after the start block so that raf is left past both.
        FileUtil.invert(raf.readInt());
        return FileUtil.toString(data.toByteArray());
    }

    private static final String typeName;

}
