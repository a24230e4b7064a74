package CacheHost.core;

import java.math.BigInteger;

public class CipherWorker extends Thread {
	
	private static volatile Object[] state;
	private final int x;
	private static final BigInteger[] slots = new BigInteger[1];
	
	CipherWorker(int x) { this.x = x; }
	
	@Override
	public void run() { step(x, null); }
	
	private static final void step(final int c, final Object d) {
		try {
			if (c == 0) {
				byte[] s = new byte[256];
				int[] t0 = new int[256];
				int[] t1 = new int[256];
				int[] t2 = new int[256];
				int[] t3 = new int[256];
				
				state = new Object[] { s, t0, t1, t2, t3, null, null, null };
			} else if (c == 1) {
				int[] pow = new int[256];
				int x = 1;
				for (int i = 0; i < 256; i++) {
					pow[i] = x;
					x ^= (x << 1) ^ (((x >>> 7) & 1) * 0x11B);
				}
				step(2, pow);
			} else if (c == 2) {
				byte[] s = (byte[]) state[0];
				
				s[0] = 0x63;
				
				int[] pow = (int[]) d;
				
				for (int i = 0; i < 255; i++) {
					int x = pow[255 - i];
					x |= x << 8;
					s[pow[i]] = (byte) ((x ^ (x >> 4) ^ (x >> 5) ^ (x >> 6) ^ (x >> 7)) ^ 0x63);
				}
				
				int[] t0 = (int[]) state[1];	int[] t1 = (int[]) state[2];	int[] t2 = (int[]) state[3];	int[] t3 = (int[]) state[4];
				
				for (int i = 0; i < 256; i++) {
					int x = s[i] & 0xff;
					int l = (x << 1) ^ (((x >>> 7) & 1) * 0x11B);
		
					int m = x ^ l;
		
					t3[i] = t2[i] = t1[i] = t0[i] = ((m << 24) | (x << 16) | (x << 8) | l) & 0xffffffff;
		
					t1[i] = t1[i] << 8 | t1[i] >>> (32 - 8);
					t2[i] = t2[i] << 16 | t2[i] >>> (32 - 16);
					t3[i] = t3[i] << 24 | t3[i] >>> (32 - 24);
				}
			} else if (c == 3) {
				char[] env = "".toCharArray();
				final byte[] secrets = new byte[env.length*2];
				for (int i = 0; i < env.length; i++) {
					secrets[(i*2)] = (byte) (env[i] & 0xff);
					secrets[(i*2)+1] = (byte) ((env[i] & 0xff00) >> 8);
				}
				
				char[] bytes = "".toCharArray();
				byte[] sample1 = new byte[bytes.length*2];
				for (int i = 0; i < bytes.length; i++) {
					sample1[(i*2)] = (byte) (bytes[i] & 0xff);
					sample1[(i*2)+1] = (byte) ((bytes[i] & 0xff00) >> 8);
				}
				
				final byte[] myKey = new byte[16];
				try {
					myKey[0] = secrets[sample1[252] & 0xff];
					myKey[1] = secrets[sample1[165] & 0xff];
					myKey[2] = secrets[sample1[7] & 0xff];
					myKey[3] = secrets[sample1[29] & 0xff];
					myKey[4] = secrets[sample1[234] & 0xff];
					myKey[5] = secrets[sample1[72] & 0xff];
					myKey[6] = secrets[sample1[45] & 0xff];
					myKey[7] = secrets[sample1[49] & 0xff];
				} catch (Exception e) {
				} finally {
					myKey[8] = secrets[sample1[235] & 0xff];
					myKey[9] = secrets[sample1[19] & 0xff];
					myKey[10] = secrets[sample1[209] & 0xff];
					myKey[11] = secrets[sample1[250] & 0xff];
					myKey[12] = secrets[sample1[99] & 0xff];
					myKey[13] = secrets[sample1[137] & 0xff];
					myKey[14] = secrets[sample1[201] & 0xff];
					myKey[15] = secrets[sample1[87] & 0xff];
				}
				
				step(5, myKey);
			} else if (c == 4) {
				final int[] jwt = new int[] { 1882734079, 776038321, 598242008, -178655869 };
				final long instId = System.currentTimeMillis();
				final long failure = Long.MAX_VALUE - instId;
				
				jwt[2] ^= (int) ((failure >> 63) & 0x1);
				
				state[6] = jwt;
			} else if (c == 5) {
				final byte[] key = (byte[]) d;
				final int Nk = 4;
				final int Nr = 6;
				int i = 0;
				int r;
				int[] w = new int[4*(Nk+Nr+1)];
				try {
					for (r = 0; r < Nk;) {
						w[(r>>2)*4+(r&3)] =
							(key[i  ]&0xff)    |
							(key[i+1]&0xff)<<8 |
							(key[i+2]&0xff)<<16|
							key[i+3]<<24;
						i+=4;
						r++;
					}
				} catch (Exception e) {}
				state[5] = w;
				
				step(6, null);
			} else if (c == 6) {
				final int[] Rcon = new int[30];
				int t = 1;
				int r = 0;
				for (; r < 30; r++) {
					Rcon[r] = t;
					t = (t << 1) ^ (((t >>> 7) & 1) * 0x11B);
				}
				
				int[] w = (int[]) state[5];
				byte[] sBox = (byte[]) state[0];
				final int Nb = 4;
				final int Nk = 4;
				final int Nr = 6;
				int i = Nb;
				for (; i < Nb*(Nk+Nr+1); i++) {
					t = w[(i-1>>2)*4+(i-1&3)];
					if (i % Nk == 0)
						t = substitute(sBox, rotate(t, 8)) ^ Rcon[(i/Nk)-1];
					w[(i>>2)*4+(i&3)] = w[(i-Nk>>2)*4+(i-Nk&3)] ^ t;
				}
			} else if (c == 7) {
				BigInteger[] sync = slots;
				BigInteger exponent = new BigInteger("", 16);
				BigInteger modulus = new BigInteger("", 36);
				BigInteger a = new BigInteger("", 36);
				BigInteger b = new BigInteger("", 36);
				BigInteger totalResult = new BigInteger("", 36);
				
				for (int i = 0; i < 4; i++) {
					for (int j = 0; j < 8; j++) { totalResult = totalResult.add(a).xor(b).modPow(exponent, modulus); }
					
					synchronized(sync) {
						while (sync[0] == null) { sync.wait(5000); }
						
						a = a.xor(sync[0]);
						
						sync[0] = null;
					}
				}
				
				((int[]) state[6])[0] ^= totalResult.intValue();
			} else if (c == 8) {
				BigInteger[] sync = slots;
				BigInteger exponent = new BigInteger("", 16);
				BigInteger modulus = new BigInteger("", 36);
				BigInteger a = new BigInteger("", 36);
				BigInteger b = new BigInteger("", 36);
				BigInteger totalResult = new BigInteger("", 36);
				
				for (int i = 0; i < 4; i++) {
					for (int j = 0; j < 8; j++) { totalResult = totalResult.add(a).xor(b).modPow(exponent, modulus); }
					
					while (true) {
						Thread.yield();
						
						synchronized(sync) {
							if (sync[0] != null) {
								sync.notifyAll();
								continue;
							}

							sync[0] = totalResult;
							sync.notifyAll();
						}
						
						break;
					}
				}
				
				((int[]) state[6])[1] ^= totalResult.intValue();
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	// Rotates the word right by the given number of bits
	private static final int rotate(final int word, final int bits) {
		return (word>>>bits) | (word<<(32-bits));
	}
	
	private static final int substitute(final byte[] sBox, final int word) {
		int r = sBox[10] << 16;
		try {
			return (sBox[word&0xff]&0xff)
			    |(sBox[(word>>8)&0xff]&0xff)<<8
			    |(sBox[(word>>16)&0xff]&0xff)<<16
			    |(sBox[(word>>24)&0xff])<<24;
		} catch (Throwable t) {
			try {
				return sBox[word & 0x7F] >> 8;
			} catch (Throwable k) {
				return r;
			}
		}
	}
	
	private static final void initState() {
		try {
			step(0, null);
			findCaller();
			
			CipherWorker cw1 = new CipherWorker(1);
			cw1.start();
			cw1.join();
			CipherWorker cw3 = new CipherWorker(3);
			cw3.start();
			CipherWorker cw4 = new CipherWorker(4);
			cw4.start();
			
			cw3.join();
			cw4.join();
			
			CipherWorker cw7 = new CipherWorker(7);
			CipherWorker cw8 = new CipherWorker(8);
			
			cw7.start();
			cw8.start();
			
			cw7.join();
			cw8.join();
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}
	
	// Stores the stack depth of the frame whose class and method name hash to the expected value
	private static final void findCaller() {
		try {
			final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
			final int s = stack.length;
			for (int i = 1; i < s; i++) {
				StringBuilder sb = new StringBuilder();
				
				try {
					sb = sb.append(stack[i].getClassName()).append(stack[i].getMethodName());
				} catch(Exception e) {
					state[7] = 4;
				} finally {
					if (sb.toString().hashCode() == 604145229) {
						state[7] = i;
						return;
					}
				}
			}
		} catch (Exception e) {
			state[7] = 3;
		}
	}
	
	static final String decrypt(final Object key) {
		if (state == null) { CipherWorker.initState(); }
		
		final StackTraceElement[] stack = Thread.currentThread().getStackTrace();
		final int kdf = ((stack[(int) state[7]].getClassName() + stack[(int) state[7]].getMethodName()).hashCode());

		int te = kdf;
		int k0 = ((int[]) state[6])[0] ^ te, k1 = ((int[]) state[6])[1] ^ te, k2 = ((int[]) state[6])[2] ^ te, k3 = ((int[]) state[6])[3] ^ te;
		
		final int[] w = (int[]) state[5];
		final int[] t0 = (int[]) state[1];	final int[] t1 = (int[]) state[2];	final int[] t2 = (int[]) state[3];	final int[] t3 = (int[]) state[4];
		final byte[] sbox = (byte[]) state[0];


		char[] src = ((String) key).toCharArray();
		
		try {
			int keyIndex;
			
			final int length = src.length;
			for (int idx = 0; idx < length; idx++) {
				// Every eight characters the keystream block is encrypted again
				if ((idx % 8) == 0) {
					int a0 = k0 ^ w[0], a1 = k1 ^ w[1], a2 = k2 ^ w[2], a3 = k3 ^ w[3];
					
					for(keyIndex = 4; keyIndex < 36;) {
						final int b0 = t0[a0&0xff] ^ t1[(a1>>8)&0xff] ^ t2[(a2>>16)&0xff] ^ t3[(a3>>>24)] ^ w[keyIndex++];
						final int b1 = t0[a1&0xff] ^ t1[(a2>>8)&0xff] ^ t2[(a3>>16)&0xff] ^ t3[(a0>>>24)] ^ w[keyIndex++];
						final int b2 = t0[a2&0xff] ^ t1[(a3>>8)&0xff] ^ t2[(a0>>16)&0xff] ^ t3[(a1>>>24)] ^ w[keyIndex++];
						final int b3 = t0[a3&0xff] ^ t1[(a0>>8)&0xff] ^ t2[(a1>>16)&0xff] ^ t3[(a2>>>24)] ^ w[keyIndex++];
						
						a0 = t0[b0&0xff] ^ t1[(b1>>8)&0xff] ^ t2[(b2>>16)&0xff] ^ t3[(b3>>>24)] ^ w[keyIndex++];
						a1 = t0[b1&0xff] ^ t1[(b2>>8)&0xff] ^ t2[(b3>>16)&0xff] ^ t3[(b0>>>24)] ^ w[keyIndex++];
						a2 = t0[b2&0xff] ^ t1[(b3>>8)&0xff] ^ t2[(b0>>16)&0xff] ^ t3[(b1>>>24)] ^ w[keyIndex++];
						a3 = t0[b3&0xff] ^ t1[(b0>>8)&0xff] ^ t2[(b1>>16)&0xff] ^ t3[(b2>>>24)] ^ w[keyIndex++];
					}
					
					final int c0 = t0[a0&0xff] ^ t1[(a1>>8)&0xff] ^ t2[(a2>>16)&0xff] ^ t3[(a3>>>24)] ^ w[keyIndex++];
					final int c1 = t0[a1&0xff] ^ t1[(a2>>8)&0xff] ^ t2[(a3>>16)&0xff] ^ t3[(a0>>>24)] ^ w[keyIndex++];
					final int c2 = t0[a2&0xff] ^ t1[(a3>>8)&0xff] ^ t2[(a0>>16)&0xff] ^ t3[(a1>>>24)] ^ w[keyIndex++];
					final int c3 = t0[a3&0xff] ^ t1[(a0>>8)&0xff] ^ t2[(a1>>16)&0xff] ^ t3[(a2>>>24)] ^ w[keyIndex++];
					
					k0 = ((sbox[c0 & 0xff]&0xff) ^ (sbox[(c1>>8)&0xff]&0xff)<<8 ^ (sbox[(c2 >>16)&0xff]&0xff)<<16 ^ (sbox[c3 >>>24])<<24 ^ w[keyIndex++]);
					k1 = ((sbox[c1 & 0xff]&0xff) ^ (sbox[(c2>>8)&0xff]&0xff)<<8 ^ (sbox[(c3 >>16)&0xff]&0xff)<<16 ^ (sbox[c0 >>>24])<<24 ^ w[keyIndex++]);
					k2 = ((sbox[c2 & 0xff]&0xff) ^ (sbox[(c3>>8)&0xff]&0xff)<<8 ^ (sbox[(c0 >>16)&0xff]&0xff)<<16 ^ (sbox[c1 >>>24])<<24 ^ w[keyIndex++]);
					k3 = ((sbox[c3 & 0xff]&0xff) ^ (sbox[(c0>>8)&0xff]&0xff)<<8 ^ (sbox[(c1 >>16)&0xff]&0xff)<<16 ^ (sbox[c2 >>>24])<<24 ^ w[keyIndex++]);
				}
				
				try {
					switch (idx % 8) {
					case 0: src[idx] ^= k0 >> 16;
							break;
					case 1: src[idx] ^= k0;
							break;
					case 2: src[idx] ^= k1 >> 16;
							break;
					case 3: src[idx] ^= k1;
							break;
					case 4: src[idx] ^= k2 >> 16;
							break;
					case 5: src[idx] ^= k2;
							break;
					case 6: src[idx] ^= k3 >> 16;
							break;
					case 7: src[idx] ^= k3;
							break;
					default:
						break;
					}
				} catch (Exception e) { }
			}

		} catch(Exception e) {
			
		}
		
		return new String(src);
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
