/*
 * Reads a local XML file with SAX into a list of XmlBean records, one per data element. The inner
 * handler writes into the outer instance's list and xmlBean fields. startElement creates a bean
 * for each data tag and clears the text buffer, characters collects text, and endElement stores
 * the text in the bean by tag name. saxXmlToList returns null when opening or parsing fails and
 * closes the stream in either case.
 */
package com.fenvobex.storagefileassistant.utilv;

import android.content.Context;

import com.caltetra.uifilemanagerlibrary.ui.util.UIFileOP_GeneralMethod;
import com.fenvobex.storagefileassistant.bean.XmlBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * 使用Sax解析器从本地读取Xml文件
 */

public class ParseXmlFromFile {

    public Context context;
    public File xmlFile;
    public InputStream is;
    /**
     * A fresh list replaces this at each startDocument, so two calls to saxXmlToList never mix
     * their results.
     */
    public List<XmlBean> list = null; //存放从Xml解析来的数据列表
    /**
     * Child tags must sit inside a data element, since their values are set on this bean; outside
     * one it is null and the resulting exception ends the parse with a null result.
     */
    public XmlBean xmlBean = null;//当前解析的数据项

    public ParseXmlFromFile(Context context, File file){
        this.context = context;
        this.xmlFile = file;
    }

    /**
     * 使用Sax方式解析xml文件  转换成表对象集合
     * @return  表对象集合，解析失败时为null
     */
    public List<XmlBean> saxXmlToList() {
        // Any exception from opening, parsing or the handler, such as NumberFormatException on a
        // non-numeric value, lands in the catch below, so the caller gets null rather than a
        // partial list.
        try {
            is = new FileInputStream(xmlFile);
            //1.创建SAX解析器工厂
            SAXParserFactory spf = SAXParserFactory.newInstance();
            //2.获取SAX解析器
            SAXParser sp = spf.newSAXParser();
            //3.创建继承自DefaultHandler的内容处理器
            XmlSaxHandler sHandler = new XmlSaxHandler();
            //4.使用输入流对象来解析文档内容
            sp.parse(is, sHandler);

            //5.输出list里面的结果
            for (XmlBean xmlBean:list){
                UIFileOP_GeneralMethod.log_I("SAX", xmlBean.toString());
            }

            return list;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }


    /*
     * 创建自定义SAX解析器
     */
    public class XmlSaxHandler extends DefaultHandler {
        public StringBuffer textBuffer = null;  //xml中每个标签的内容存放于此

        //xml文档解析开始
        @Override
        public void startDocument() throws SAXException {
            super.startDocument();
            list = new ArrayList<>();
            textBuffer = new StringBuffer();  //创建新标签内容记录对象
        }

        //xml文档解析中
        @Override
        public void characters(char[] ch, int start, int length)
                throws SAXException {
            super.characters(ch, start, length);
            // The parser may split one text node into several chunks, so they are appended rather
            // than assigned.
            textBuffer.append(ch, start, length); //记录标签内容
        }

        //xml节点结束
        @Override
        public void endElement(String uri, String localName, String qName)
                throws SAXException {
            super.endElement(uri, localName, qName);
            if (localName.equals("time")) {
                xmlBean.setStartTime(textBuffer.toString());
            }else if(localName.equals("maxPrice")){
                // parseInt gets the buffer unchanged, so a value with surrounding whitespace such
                // as " 42" fails the whole parse.
                xmlBean.setMaxPress(Integer.parseInt(textBuffer.toString()));
            }else if (localName.equals("minPrice")){
                xmlBean.setMinPress(Integer.parseInt(textBuffer.toString()));
            }else if (localName.equals("sellNumber")){
                xmlBean.setHeartRate(Integer.parseInt(textBuffer.toString()));
            }else if (localName.equals("keepNumber")){
                xmlBean.setPulseRate(Integer.parseInt(textBuffer.toString()));
            }else if (localName.equals("data")){
                // Each child value was stored as its own end tag closed, so the bean is complete
                // here; child tags not matched above leave their fields unset.
                list.add(xmlBean);
            }
        }

        //xml节点开始
        @Override
        public void startElement(String uri, String localName, String qName,
                                 Attributes attributes) throws SAXException {
            super.startElement(uri, localName, qName, attributes);
            if (localName.equals("data")) {
                xmlBean = new XmlBean();
            }

            textBuffer.setLength(0); //这里是至关重要的，每完成一次标签内容记录后就进行略过，以避免记录上一个标签内容
        }

    }

}
