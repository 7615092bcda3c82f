#!/usr/bin/env python3
"""Replacement for the app's own backend server (the HTTP API that
common/network/retroft/ApiService declares), which cannot be had here.

It serves, from 127.0.0.1, the endpoints that the app calls: logins with tokens, SMS codes (printed
to stdout as "sms <mobile> <code>", there is no SMS gateway), picture codes, classes, enterprises,
the home page, courses and study progress, questions, exams and their scoring, favourites and the
wrong-answer book, sign-ins, uploads, profile edits, points and ranks, and unpaid orders (there is
no payment service). The seed data is a JSON file (data.json); everything written is kept in
memory. Standard library only.

    python3 stubs/server/server.py --port 0 [--data FILE]

prints "listening on http://127.0.0.1:PORT/" once started and one line per request to stderr.
"""
import argparse, json, os, sys, time
sys.dont_write_bytecode = True  # keep the source folder clean
from email.parser import BytesParser
from email.policy import HTTP
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

import core
from core import Fail, Raw, Env, Req, LOCK, now
import account, home, study, exams  # noqa: F401  (importing them registers their routes)
import consult  # noqa: F401

BASE = ['']  # 'http://127.0.0.1:PORT', prefixed to the /files/ and /static/ paths in answers


def absolute(v):
    if isinstance(v, str):
        return BASE[0] + v if v.startswith(('/files/', '/static/')) else v
    if isinstance(v, list):
        return [absolute(x) for x in v]
    if isinstance(v, dict):
        return type(v)((k, absolute(x)) for k, x in v.items())
    return v


def envelope(data, e2, status=20000, message='操作成功'):
    if e2:
        return {'code': 200 if status == 20000 else status, 'status': status, 'message': message,
                'desc': message, 'data': data}
    return {'status': status, 'message': message, 'data': data}


def parse_multipart(ctype, body):
    fields, files = {}, {}
    msg = BytesParser(policy=HTTP).parsebytes(b'Content-Type: ' + ctype.encode() + b'\r\n\r\n' + body)
    for part in msg.iter_parts():
        name = part.get_param('name', header='content-disposition')
        data = part.get_payload(decode=True) or b''
        if part.get_filename():
            files[name if name not in files else '%s%d' % (name, len(files))] = (part.get_filename(), data, part.get_content_type())
        else:
            fields[name] = data.decode('utf-8', 'replace')
    return fields, files


def static_file(path):
    """/files/<id> answers an upload; other /files/ and /static/ paths a generated image."""
    name = path.rsplit('/', 1)[-1]
    up = core.S.uploads.get(name.split('.')[0])
    if up:
        return Raw(*up)
    if name.endswith('.pdf'):
        return Raw(home.pdf_doc(name), 'application/pdf')
    if name.endswith(('.html', '.htm')):
        return Raw(('<html><body><h3>%s</h3></body></html>' % name).encode(), 'text/html; charset=utf-8')
    big = any(k in path for k in ('banner', 'start', 'ad', 'activity', 'market'))
    return Raw(core.solid_png(path, 320 if big else 96, 160 if big else 64))


class Handler(BaseHTTPRequestHandler):
    protocol_version = 'HTTP/1.1'

    def log_message(self, fmt, *args):
        pass

    def do_GET(self):
        self.serve('GET')

    def do_POST(self):
        self.serve('POST')

    def do_PUT(self):
        self.serve('PUT')

    def do_DELETE(self):
        self.serve('DELETE')

    def serve(self, verb):
        t0, code, note = time.time(), 200, ''
        try:
            url = urlsplit(self.path)
            path = url.path.lstrip('/')
            p = {k: v[0] for k, v in parse_qs(url.query, keep_blank_values=True).items()}
            n = int(self.headers.get('Content-Length') or 0)
            body = self.rfile.read(n) if n else b''
            if 'chunked' in (self.headers.get('Transfer-Encoding') or ''):
                body = b''.join(iter(self.read_chunk, b''))
            ctype = self.headers.get('Content-Type') or ''
            j, files = None, {}
            if 'multipart/form-data' in ctype:
                f, files = parse_multipart(ctype, body)
                p.update(f)
            elif 'json' in ctype and body:
                j = json.loads(body.decode('utf-8'))
            elif body and ('urlencoded' in ctype or not ctype):
                p.update({k: v[0] for k, v in parse_qs(body.decode('utf-8'), keep_blank_values=True).items()})
            if path.startswith(('files/', 'static/')):
                out = static_file(path)
            else:
                fn, opts, args = core.find_route(verb, path)
                if fn is None:
                    code, out = 404, Env(envelope(None, False, 404, '接口不存在: ' + path))
                else:
                    tok = self.headers.get('token') or (p.get('token', '') if path not in account.OWN_TOKEN else '')
                    out = self.call(fn, opts, Req(verb, path, p, j, files, tok, args))
        except Exception as e:  # a fault here is the server's; say so, as the real one does
            import traceback
            traceback.print_exc()
            out, note = Env(envelope(None, False, 500, '系统内部错误')), repr(e)
        if isinstance(out, Raw):
            data, ctype = out.body, out.ctype
        else:
            data, ctype = json.dumps(absolute(out), ensure_ascii=False).encode('utf-8'), 'application/json;charset=UTF-8'
            if isinstance(out, Env) and note == '':
                note = ' status=%s' % out.get('status')
        self.send_response(code)
        self.send_header('Content-Type', ctype)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)
        sys.stderr.write('%s %s %s %d %dms%s\n' % (now('%H:%M:%S'), verb, self.path, code, (time.time() - t0) * 1000, note))
        sys.stderr.flush()

    def read_chunk(self):
        size = int(self.rfile.readline().split(b';')[0], 16)
        data = self.rfile.read(size)
        self.rfile.readline()
        return data

    @staticmethod
    def call(fn, opts, r):
        with LOCK:
            r.m = account.member_of(r.token)
            try:
                if opts['auth'] and r.m is None:
                    raise Fail('登录已失效，请重新登录', 10002)
                out = fn(r)
            except Fail as f:
                return Env(envelope(None, opts['e2'], f.status, f.message))
            if isinstance(out, (Raw, Env)):
                return out
            return Env(envelope(out, opts['e2']))


def main():
    ap = argparse.ArgumentParser(description=__doc__.split('\n\n')[0])
    ap.add_argument('--port', type=int, default=8080)
    ap.add_argument('--data', default=os.path.join(os.path.dirname(os.path.abspath(__file__)), 'data.json'))
    a = ap.parse_args()
    core.S = core.Store(a.data)
    exams.replay_history()
    srv = ThreadingHTTPServer(('127.0.0.1', a.port), Handler)
    srv.daemon_threads = True
    BASE[0] = 'http://127.0.0.1:%d' % srv.server_address[1]
    print('listening on %s/' % BASE[0], flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == '__main__':
    main()
