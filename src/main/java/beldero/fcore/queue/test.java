/*
 * Runs standalone: builds a Java source listing whose every line starts with an 11-character
 * block-comment marker, strips those markers, and prints the remaining text. The marker variable
 * is used only for its length.
 */
package beldero.fcore.queue;

public class test {
  
  public static void main(String[] args) {	  
	  String ss = "/*  1:   */ package com.vng.jcore.thriftutil;\n"
	  		+ "/*  2:   */ \n"
	  		+ "/*  3:   */ import org.apache.log4j.Logger;\n"
	  		+ "/*  4:   */ import org.apache.thrift.TBase;\n"
	  		+ "/*  5:   */ import org.apache.thrift.protocol.TBinaryProtocol;\n"
	  		+ "/*  6:   */ import org.apache.thrift.transport.TMemoryBuffer;\n"
	  		+ "/*  7:   */ \n"
	  		+ "/*  8:   */ public class TSerializerBase\n"
	  		+ "/*  9:   */ {\n"
	  		+ "/* 10:18 */   private static final Logger _logger = Logger.getLogger(TSerializerBase.class);\n"
	  		+ "/* 11:   */   \n"
	  		+ "/* 12:   */   public static byte[] Serialize(TBase value)\n"
	  		+ "/* 13:   */   {\n"
	  		+ "/* 14:   */     try\n"
	  		+ "/* 15:   */     {\n"
	  		+ "/* 16:22 */       TMemoryBuffer memBuf = new TMemoryBuffer(64);\n"
	  		+ "/* 17:23 */       Serialize(memBuf, value);\n"
	  		+ "/* 18:24 */       if (memBuf == null) {\n"
	  		+ "/* 19:25 */         return null;\n"
	  		+ "/* 20:   */       }\n"
	  		+ "/* 21:27 */       return memBuf.getArray();\n"
	  		+ "/* 22:   */     }\n"
	  		+ "/* 23:   */     catch (Exception ex)\n"
	  		+ "/* 24:   */     {\n"
	  		+ "/* 25:29 */       _logger.error(\"Can't serialize object: \" + ex.getMessage());\n"
	  		+ "/* 26:   */     }\n"
	  		+ "/* 27:31 */     return null;\n"
	  		+ "/* 28:   */   }\n"
	  		+ "/* 29:   */   \n"
	  		+ "/* 30:   */   public static short Serialize(TMemoryBuffer memBuf, TBase value)\n"
	  		+ "/* 31:   */   {\n"
	  		+ "/* 32:   */     try\n"
	  		+ "/* 33:   */     {\n"
	  		+ "/* 34:36 */       if (memBuf == null) {\n"
	  		+ "/* 35:37 */         memBuf = new TMemoryBuffer(64);\n"
	  		+ "/* 36:   */       }\n"
	  		+ "/* 37:40 */       TBinaryProtocol binPro = new TBinaryProtocol(memBuf);\n"
	  		+ "/* 38:41 */       value.write(binPro);\n"
	  		+ "/* 39:42 */       memBuf.flush();\n"
	  		+ "/* 40:   */     }\n"
	  		+ "/* 41:   */     catch (Exception ex)\n"
	  		+ "/* 42:   */     {\n"
	  		+ "/* 43:44 */       _logger.error(\"Can't serialize object: \" + ex.getMessage());\n"
	  		+ "/* 44:45 */       return -1;\n"
	  		+ "/* 45:   */     }\n"
	  		+ "/* 46:47 */     return 0;\n"
	  		+ "/* 47:   */   }\n"
	  		+ "/* 48:   */   \n"
	  		+ "/* 49:   */   public static short Deserialize(TBase value, byte[] dataSerialize)\n"
	  		+ "/* 50:   */   {\n"
	  		+ "/* 51:   */     try\n"
	  		+ "/* 52:   */     {\n"
	  		+ "/* 53:52 */       TMemoryBuffer memBuf = new TMemoryBuffer(dataSerialize.length);\n"
	  		+ "/* 54:53 */       memBuf.write(dataSerialize, 0, dataSerialize.length);\n"
	  		+ "/* 55:54 */       Deserialize(value, memBuf);\n"
	  		+ "/* 56:   */     }\n"
	  		+ "/* 57:   */     catch (Exception ex)\n"
	  		+ "/* 58:   */     {\n"
	  		+ "/* 59:56 */       _logger.error(\"Can't deserialize object: \" + ex.getMessage());\n"
	  		+ "/* 60:57 */       return -1;\n"
	  		+ "/* 61:   */     }\n"
	  		+ "/* 62:59 */     return 0;\n"
	  		+ "/* 63:   */   }\n"
	  		+ "/* 64:   */   \n"
	  		+ "/* 65:   */   public static short Deserialize(TBase value, TMemoryBuffer memBuf)\n"
	  		+ "/* 66:   */   {\n"
	  		+ "/* 67:   */     try\n"
	  		+ "/* 68:   */     {\n"
	  		+ "/* 69:64 */       if (memBuf == null) {\n"
	  		+ "/* 70:65 */         memBuf = new TMemoryBuffer(64);\n"
	  		+ "/* 71:   */       }\n"
	  		+ "/* 72:67 */       TBinaryProtocol binPro = new TBinaryProtocol(memBuf);\n"
	  		+ "/* 73:68 */       value.read(binPro);\n"
	  		+ "/* 74:   */     }\n"
	  		+ "/* 75:   */     catch (Exception ex)\n"
	  		+ "/* 76:   */     {\n"
	  		+ "/* 77:71 */       _logger.error(\"Can't deserialize object: \" + ex.getMessage());\n"
	  		+ "/* 78:72 */       return -1;\n"
	  		+ "/* 79:   */     }\n"
	  		+ "/* 80:74 */     return 0;\n"
	  		+ "/* 81:   */   }\n"
	  		+ "/* 82:   */ }\n";
	  
	  // strip the fixed-width line-number markers from each line
	  String marker = "/* 31:   */";
	  // Each pass finds the next slash at or after i and, if a star follows it, cuts 11 characters
	  // from that slash. The string shrinks as markers go, but the next marker always lies past i,
	  // so each line's marker is removed in turn.
	  for(int i=0;i<ss.length();i++){
			// When no slash remains, index1 is -1 and the star search starts at 0; the check then
			// fails because the text does not begin with a star, so the remaining passes change
			// nothing.
			int index1 =ss.indexOf("/", i);
			int index2 = ss.indexOf("*", index1);
			// Requires the star right after the slash, so a slash or star elsewhere in the text is
			// left alone.
			if(index2==index1+1){
				ss = ss.substring(0,index1) + ss.substring(index1+marker.length(),ss.length());
			}
	  		}
	  
	  // Prints the listing with markers removed, each line keeping its one leading space.
	  System.out.println(ss);
  }
}
